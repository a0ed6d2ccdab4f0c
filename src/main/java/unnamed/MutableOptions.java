package unnamed;

/**
 * Options whose values can be written.
 */
public interface MutableOptions extends Options {

    /**
     * Writes the value for an option.
     *
     * @param key   name of the option
     * @param value new value of the option
     */
    void putOption(Options.OptionKey key, Object value);
}
