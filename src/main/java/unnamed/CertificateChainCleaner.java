/*
 * Abstract cleaner that maps a certificate chain list to another list for a given hostname.
 * Instances come from the static companion, which passes the trust manager to TlsPlatform.a.g().c
 * to pick the concrete cleaner.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.X509TrustManager;

public abstract class CertificateChainCleaner {
    public static final Companion chain = new Companion(null);

    public abstract List clean(List chain, String hostname);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CertificateChainCleaner createCleaner(X509TrustManager trustManager) {
            Intrinsics.f(trustManager, "trustManager");
            return TlsPlatform.a.g().c(trustManager);
        }
    }
}
