/*
 * Cleans a server certificate chain by delegating to the platform's X509TrustManagerExtensions,
 * which returns the verified chain for a host. Companion.build wraps a trust manager and returns
 * null when the extensions reject it. clean turns a certificate failure into an
 * SSLPeerUnverifiedException. Two cleaners are equal when they wrap the very same trust manager
 * instance, and hashCode matches this by using that instance's identity hash.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerChainCleaner extends CertificateChainCleaner {
    public static final Companion Companion = new Companion(null);
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions x509Extensions;

    public TrustManagerChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions x509Extensions) {
        super();
        this.trustManager = trustManager;
        this.x509Extensions = x509Extensions;
    }

    @Override
    public List clean(List list, String hostname) {
        try {
            X509Certificate[] certificates = (X509Certificate[]) list.toArray(new X509Certificate[0]);
            try {
                // checkServerTrusted validates the chain for the RSA auth type and this hostname,
                // and returns the trusted path it built.
                List<X509Certificate> checkServerTrusted = this.x509Extensions.checkServerTrusted(certificates, "RSA", hostname);
                return checkServerTrusted;
            } catch (CertificateException e) {
                // The SSL exception keeps the certificate error as its cause, so callers can still
                // see why verification failed.
                SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(e.getMessage());
                exception.initCause(((Throwable)e));
                throw exception;
            }
        } catch(Throwable e) {
            // sneakyThrow rethrows the SSLPeerUnverifiedException, or any other failure, unchanged
            // and without declaring it.
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Uses reference comparison rather than equals, so two distinct trust managers always give
        // unequal cleaners.
        boolean value = (other instanceof TrustManagerChainCleaner && ((TrustManagerChainCleaner)other).trustManager == this.trustManager) ? true : false;
        return value;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final TrustManagerChainCleaner build(X509TrustManager trustManager) {
            TrustManagerChainCleaner cleaner = null;
            X509TrustManagerExtensions extensions = null;
            try {
                extensions = new X509TrustManagerExtensions(trustManager);
            } catch (IllegalArgumentException e) {
                // extensions stay null, so no cleaner is returned
            }
            return extensions != null ? new TrustManagerChainCleaner(trustManager, extensions) : cleaner;
        }
    }
}
