package unnamed;

/**
 * Launches the browser for a LauncherHost, under the name it was made with; made by the
 * BrowserIntentLauncherFactory that ViewModelFactory is.
 */
public final class BrowserIntentLauncher {
    public final LauncherHost host;
    public final String name;

    public BrowserIntentLauncher(LauncherHost host, String name) {
        this.host = host;
        this.name = name;
    }

    /**
     * Makes a BrowserIntentLauncher for a host and a name.
     */
    public interface BrowserIntentLauncherFactory {
        BrowserIntentLauncher createLauncher(LauncherHost host, String name);
    }
}
