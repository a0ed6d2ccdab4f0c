package unnamed;

/**
 * An object the component keeps one of.
 */
public final class InjectedSingleton {
}
