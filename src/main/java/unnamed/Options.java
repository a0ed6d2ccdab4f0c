package unnamed;

/**
 * Options, each under its key.
 */
public interface Options {

    /** The key of an option. */
    final class OptionKey {
    }
}
