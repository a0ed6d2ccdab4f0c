package unnamed;

/**
 * A legacy dependency that the app-wide map holds under its own class (LegacyHiltBindings).
 */
public class InfoHandler implements BrowserConfigurationsProvider {
}
