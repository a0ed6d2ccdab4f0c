package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.rxjava3.core.Maybe;

/**
 * Reads a licence file (the licence server's product licence file) into the licence it holds.
 */
public class LicenseRepository {
    /** The licence as the app tells it, where the repository is made over it (its Dagger factory). */
    public final LicenseSource licenseSource;

    public LicenseRepository() {
        this(null);
    }

    public LicenseRepository(LicenseSource licenseSource) {
        this.licenseSource = licenseSource;
    }

    /** The licence of the file at {@code path}; empty when there is no such file or it holds none. */
    public Maybe<License> load(String path) {
        return Maybe.fromCallable(() -> {
            File file = new File(path);
            if (!file.isFile()) {
                return null;
            }
            try (InputStream stream = new FileInputStream(file)) {
                License license = ProductLicenseParser.readLicense(stream);
                return license == License.EMPTY ? null : license;
            } catch (IOException e) {
                Logger3.get().tag(LicenseRepository.class).withThrowable(e).error("licence file unreadable");
                return null;
            }
        });
    }
}
