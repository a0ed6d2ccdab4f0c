package unnamed;

/**
 * get returns Object, so callers cast to the type they expect.
 */
public interface ValueProvider extends BaseMarker, Callback0 {
    Object get();
}
