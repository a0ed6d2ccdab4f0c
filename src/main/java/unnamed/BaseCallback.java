package unnamed;

/**
 * Abstract base that adds no members to NavigationHost.ItemSelectedListener.
 */
public abstract class BaseCallback implements NavigationHost.ItemSelectedListener {
}
