/*
 * Chooses the X509 trust manager and hostname verifier used for TLS connections. getActiveManager
 * returns the trust-all manager once enableTrustAll has set the shared static flag, and the pinned
 * manager otherwise; nothing here clears the flag again. Each manager is built on first request
 * and cached in a static field. The pinned manager gathers the platform's default trust managers
 * first, then one built from bundled certificates, and accepts a server chain as soon as any of
 * them does.
 */
package unnamed;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public abstract class TrustManagers {

    /**
     * Cached instances, null until first requested or while construction keeps failing.
     */
    public static TrustAllManager pinnedManager;
    public static TrustAllManager trustAllManager;
    public static boolean trustAllEnabled;

    public static TrustAllManager getActiveManager() {
        if (trustAllEnabled) {
            return getTrustAllManager();
        }
        return getPinnedManager();
    }

    public static TrustAllManager getPinnedManager() {
        if (pinnedManager == null) {
            try {
                pinnedManager = new PinnedTrustManager();
            } catch (Exception e) {
                // A construction failure is logged and leaves the field null, so this call returns
                // null and the next call tries to build it again.
                AppLog.get().forClass(TrustManagers.class).withThrowable(e).error("064d70038e56bae474da6607552d8cf8a85853da6a5e3c7c42641f632811b9ac");
            }
        }
        return pinnedManager;
    }

    public static TrustAllManager getTrustAllManager() {
        if (trustAllManager == null) {
            try {
                trustAllManager = new TrustAllManager();
            } catch (Exception e) {
                AppLog.get().forClass(TrustManagers.class).withThrowable(e).error("8616c325d6d5946b32cfa7f75a8c5be0df96bf96736b411310f81c7020116234");
            }
        }
        return trustAllManager;
    }

    public static void enableTrustAll() {
        trustAllEnabled = true;
    }

    public static class TrustAllManager implements X509TrustManager, HostnameVerifier {
        @Override
        public void checkClientTrusted(X509Certificate[] certificates, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }

        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }

    public static class PinnedTrustManager extends TrustAllManager {
        /**
         * Filled by the constructor, system managers first and bundled ones after;
         * checkServerTrusted and getAcceptedIssuers walk it in that order.
         */
        public List<X509TrustManager> trustManagers = new ArrayList<>();

        public PinnedTrustManager() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
            loadSystemTrustManagers();
            loadBundledCertificates();
        }

        /**
         * Stores each bundled certificate under its own alias: the first under the bare prefix,
         * later ones with their position appended, so a second and third become prefix1 and
         * prefix2. Only when at least one certificate was stored is a factory built from the
         * keystore and its X509 managers added to the list.
         */
        public final void loadBundledCertificates() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
            KeyStoreManager keyStoreManager = new KeyStoreManager(KeyStoreManager.KeyStoreType.DEFAULT);
            List<X509Certificate> allPinnedCertificates = BundledCertificates.getCertificates();
            int index = 0;
            for (X509Certificate cert : allPinnedCertificates) {
                String alias = "BUNDLED_ESET_CA";
                if (index > 0) {
                    alias += index;
                }
                keyStoreManager.setCertificate(alias, cert);
                index++;
            }
            if (!allPinnedCertificates.isEmpty()) {
                TrustManagerFactory tmf = keyStoreManager.createTrustManagerFactory();
                for (TrustManager trustManager : tmf.getTrustManagers()) {
                    if (trustManager instanceof X509TrustManager) {
                        trustManagers.add((X509TrustManager) trustManager);
                    }
                }
            }
        }

        public final void loadSystemTrustManagers() throws KeyStoreException, NoSuchAlgorithmException {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            tmf.init((KeyStore) null);
            for (TrustManager trustManager : tmf.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    trustManagers.add((X509TrustManager) trustManager);
                }
            }
        }

        @Override
        public void checkClientTrusted(X509Certificate[] certificates, String authType) {
            // do nothing
        }

        @Override
        public void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
            // the chain is trusted as soon as one of the managers accepts it
            boolean trusted = false;
            CertificateException pressentException = null;
            // With managers [system, bundled], a chain the system rejects but the bundled set
            // accepts passes; if both reject, the last exception caught, the bundled one, is
            // rethrown.
            for (X509TrustManager x509TrustManager : trustManagers) {
                try {
                    x509TrustManager.checkServerTrusted(certificates, authType);
                    trusted = true;
                    break;
                } catch (CertificateException e) {
                    pressentException = e;
                }
            }
            if (pressentException != null && !trusted) {
                throw pressentException;
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Concatenates every manager's issuers in list order; duplicates are kept.
            final List<X509Certificate> accepted = new ArrayList<>();
            for (X509TrustManager trustManager : trustManagers) {
                Collections.addAll(accepted, trustManager.getAcceptedIssuers());
            }
            return accepted.toArray(new X509Certificate[0]);
        }

        @Override
        public boolean verify(String s, SSLSession sslSession) {
            // Host names are checked by the default verifier of HttpsURLConnection.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    }
}
