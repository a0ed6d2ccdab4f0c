package unnamed;

/**
 * An entry that an AbstractEntryFactory makes from a value and a name, under the factory's tag.
 */
public class FactoryEntry {
    public final Object value;
    public final String name;
    public final String tag;

    public FactoryEntry(Object value, String name, String tag) {
        this.value = value;
        this.name = name;
        this.tag = tag;
    }
}
