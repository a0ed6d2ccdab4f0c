package unnamed;

/**
 * A key that ServiceLocator records as registered, for example a feature that is present.
 */
public interface ServiceKey {
}
