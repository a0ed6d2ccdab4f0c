package unnamed;

/**
 * A newer version of the app that the version check found: its version name.
 */
public class UpdateInfo {
    public final String version;

    public UpdateInfo(String version) {
        this.version = version;
    }
}
