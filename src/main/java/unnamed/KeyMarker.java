package unnamed;

/**
 * Marks a key type.
 */
public interface KeyMarker extends BaseMarker {
}
