package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * The certificate authorities that the app trusts besides the system's
 * ({@link TrustManagers.PinnedTrustManager}): the X.509 certificates in the app's assets under
 * {@code certificates/}. None ship with it, so only the system's are trusted.
 */
public final class BundledCertificates {
    private static final String FOLDER = "certificates";

    private BundledCertificates() {
    }

    public static List<X509Certificate> getCertificates() throws IOException, CertificateException {
        List<X509Certificate> certificates = new ArrayList<>();
        AssetManager assets = AppContextHolder.getContext().getAssets();
        String[] names = assets.list(FOLDER);
        if (names == null) {
            return certificates;
        }
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        for (String name : names) {
            try (InputStream stream = assets.open(FOLDER + "/" + name)) {
                certificates.add((X509Certificate) factory.generateCertificate(stream));
            }
        }
        return certificates;
    }
}
