package unnamed;

/**
 * What a BrowserIntentLauncher launches the browser from.
 */
public interface LauncherHost {
}
