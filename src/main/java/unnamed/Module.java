package unnamed;

/**
 * The module that makes a BrowserIntentLauncher for a host and a name.
 */
public class Module {
    public BrowserIntentLauncher get(LauncherHost host, String name) {
        return new BrowserIntentLauncher(host, name);
    }
}
