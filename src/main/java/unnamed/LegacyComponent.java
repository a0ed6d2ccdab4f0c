package unnamed;

/**
 * The Hilt component of the legacy part, where HandlerBindingModule2 installs.
 */
public interface LegacyComponent {
}
