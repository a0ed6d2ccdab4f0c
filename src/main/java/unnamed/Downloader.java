package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * The licence that the app last read from its licence file, kept in the app's preferences (in
 * LicenseStore's form) so that the licence state starts from it after a restart, with the time the
 * file had when it was read.
 */
public class Downloader {
    public static final String PREFERENCES = "license_file";
    public static final String KEY_LICENSE = "license";
    public static final String KEY_FILE_TIME = "file_time";

    public final SharedPreferences preferences;
    public final File licenseFile;

    public Downloader(Context context, String licenseFilePath) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        licenseFile = new File(licenseFilePath);
    }

    /** The kept licence; the empty licence while none is kept. */
    public License fetchInfo() {
        License license = LicenseStore.read(preferences.getString(KEY_LICENSE, null));
        return license != null ? license : License.EMPTY;
    }

    /** Whether the kept licence is the one that the licence file holds now (the file unchanged since). */
    public Boolean fetch() {
        return preferences.contains(KEY_LICENSE) && licenseFile.lastModified() == preferences.getLong(KEY_FILE_TIME, -1L);
    }

    /** Keeps {@code license}, read from the licence file as it is now; the empty licence keeps none. */
    public void store(License license) {
        if (license == License.EMPTY) {
            clear();
            return;
        }
        preferences.edit()
                .putString(KEY_LICENSE, LicenseStore.write(license).toString())
                .putLong(KEY_FILE_TIME, licenseFile.lastModified())
                .commit();
    }

    /** Drops the kept licence. */
    public void clear() {
        preferences.edit().clear().commit();
    }
}
