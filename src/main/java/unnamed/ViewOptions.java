package unnamed;

/**
 * The options of a wrapped view ({@link BaseViewWrapper}).
 */
public interface ViewOptions {
}
