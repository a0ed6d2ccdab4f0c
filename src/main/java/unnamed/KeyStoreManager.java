/*
 * Creates one KeyStore of the chosen type on first use and then reuses it for trust managers,
 * certificate lookups, key lookups and certificate writes. Each public accessor except
 * loadKeyStore takes the static LOCK and then goes through loadKeyStore, so the lazily created
 * store is built and used under that lock. The store type string comes from KeyStoreType and is
 * handed to KeyStore.getInstance.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;

import javax.net.ssl.TrustManagerFactory;

public class KeyStoreManager {
    /**
     * Static, so every manager of every store type shares this one lock and their calls run one at
     * a time.
     */
    public static final Object LOCK;
    public final KeyStoreType storeType;
    public KeyStore keyStore;

    public KeyStoreManager(KeyStoreType storeType) {
        this.storeType = storeType;
    }

    public TrustManagerFactory createTrustManagerFactory() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        synchronized(LOCK) {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The factory's trust managers accept the certificates held in this store, so entries
            // added later through setCertificate affect only factories created afterwards.
            factory.init(this.loadKeyStore());
            return factory;
        }
    }

    public final Certificate getCertificate(String alias) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        synchronized(LOCK) {
            return this.loadKeyStore().getCertificate(alias);
        }
    }

    public final Key getKey(String alias, char[] password) throws IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {
        synchronized(LOCK) {
            return this.loadKeyStore().getKey(alias, password);
        }
    }

    /**
     * KeyStore.load(null) initialises the store without reading any stream; a KeyStore that was
     * never loaded throws KeyStoreException on lookups and writes, so every accessor goes through
     * here.
     */
    public final KeyStore loadKeyStore() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        if (this.keyStore == null) {
            this.keyStore = KeyStore.getInstance(this.storeType.getProviderName());
            this.keyStore.load(null);
        }

        return this.keyStore;
    }

    public final void setCertificate(String alias, Certificate certificate) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        synchronized(LOCK) {
            // Replaces an existing trusted-certificate entry under the same alias; an alias that
            // names a key entry makes KeyStore throw KeyStoreException.
            this.loadKeyStore().setCertificateEntry(alias, certificate);
        }
    }

    static {
        LOCK = new Object();
    }

    public static enum KeyStoreType {
        DEFAULT("AndroidKeyStore"),
        PKCS12("PKCS12"),
        CA_STORE("AndroidCAStore");

        public final String providerName;

        /**
         * The value is the store type string passed to KeyStore.getInstance.
         */
        private KeyStoreType(final String providerName) {
            this.providerName = providerName;
        }

        public String getProviderName() {
            return this.providerName;
        }
    }
}
