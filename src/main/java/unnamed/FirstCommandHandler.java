package unnamed;

/**
 * A BrowserConfigurationsProvider that a Hilt binding module puts in the app's map of them.
 */
public final class FirstCommandHandler implements BrowserConfigurationsProvider {
}
