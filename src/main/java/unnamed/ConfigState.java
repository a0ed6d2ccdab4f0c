/*
 * Abstract value type for a configuration's state: a name, description, message, settings and an
 * OK or BAD_CONFIG status. Callers get a builder from builder(), chain the setters and finish with
 * build().
 */
package unnamed;

public abstract class ConfigState {
    public enum ConfigStatus {
        OK,
        BAD_CONFIG;

        ConfigStatus() {
        }
    }

    /**
     * Each call returns a new ConfigStateImpl.Builder, so builders are never shared between
     * callers.
     */
    public static Builder builder() {
        return new ConfigStateImpl.Builder();
    }

    public abstract String getDescription();

    public abstract String getMessage();

    public abstract String getName();

    public abstract ConfigSettings getSettings();

    public abstract ConfigStatus getStatus();

    public static abstract class Builder {
        public Builder() {
            super();
        }

        public abstract ConfigState build();

        public abstract Builder setDescription(String description);

        public abstract Builder setMessage(String message);

        public abstract Builder setName(String name);

        public abstract Builder setSettings(ConfigSettings settings);

        public abstract Builder setStatus(ConfigStatus status);
    }
}
