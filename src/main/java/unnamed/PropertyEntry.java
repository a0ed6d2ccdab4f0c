package unnamed;

/**
 * One property of a migrated legacy setting: its name and its value in text form.
 */
public final class PropertyEntry {
    public final String name;
    public final String value;

    public PropertyEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
