package unnamed;

/**
 * A settings value that ValueWriter writes as a nested value of its own.
 */
public interface SettingsBoolean {

    /** Writes the value's state as one node. */
    void write(SettingsWriter writer);

    /** Reads the value's state back from the node it wrote. */
    void read(SettingsReader reader);
}
