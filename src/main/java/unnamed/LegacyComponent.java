package unnamed;

/**
 * The Hilt component of the legacy part, where BrowserConfigurationsHandlerBindingModule installs.
 */
public interface LegacyComponent {
}
