package unnamed;

/**
 * One field of a queued telemetry report's metadata: its name and value, written as name=value.
 */
public final class FormField {
    public final String name;
    public final String value;

    public FormField(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /** The field that the text holds; null when it has no '=' or no name. */
    public static FormField parse(String text) {
        int separator = text.indexOf('=');
        if (separator <= 0) {
            return null;
        }
        return new FormField(text.substring(0, separator), text.substring(separator + 1));
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
