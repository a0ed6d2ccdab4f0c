package unnamed;

/**
 * A setting of the app.
 */
public interface Setting {
}
