package unnamed;

/**
 * Names a stored setting, the type of its value, and the value it has until one is stored.
 */
public class SettingsKey {
    public final String name;
    public final Class type;
    public final Object defaultValue;

    public SettingsKey(String name, Class type, Object defaultValue) {
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public Class getType() {
        return type;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
