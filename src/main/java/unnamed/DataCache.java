package unnamed;

/**
 * The core services' cache of data.
 */
public interface DataCache {
}
