package unnamed;

/**
 * Base of the classes that declare event keys; their Names interfaces repeat the keys' names as
 * constants, for annotation values.
 */
public abstract class Events extends KeyFactory {
    public interface Names {
    }
}
