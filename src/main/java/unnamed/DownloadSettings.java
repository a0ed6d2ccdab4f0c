package unnamed;

/**
 * The app's download mode, kept in the app's settings.
 */
public class DownloadSettings {
    public static final PropertyKey<String> MODE = KeyFactory.createOptionalKeyWithDefault("DOWNLOAD_MODE", String.class, DownloadMode.DOWNLOADS.name());

    public final Settings2 settings;

    public DownloadSettings(Settings2 settings) {
        this.settings = settings;
    }

    public void setMode(DownloadMode mode) {
        settings.set(MODE, mode.name());
    }
}
