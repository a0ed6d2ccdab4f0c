package unnamed;

/**
 * The ConfigState that its builder makes: the values set on the builder.
 */
public final class ConfigStateImpl extends ConfigState {
    public final String description;
    public final String message;
    public final String name;
    public final ConfigSettings settings;
    public final ConfigStatus status;

    public ConfigStateImpl(String description, String message, String name, ConfigSettings settings, ConfigStatus status) {
        this.description = description;
        this.message = message;
        this.name = name;
        this.settings = settings;
        this.status = status;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ConfigSettings getSettings() {
        return settings;
    }

    @Override
    public ConfigStatus getStatus() {
        return status;
    }

    public static final class Builder extends ConfigState.Builder {
        private String description;
        private String message;
        private String name;
        private ConfigSettings settings;
        private ConfigStatus status;

        @Override
        public ConfigState build() {
            return new ConfigStateImpl(description, message, name, settings, status);
        }

        @Override
        public ConfigState.Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        @Override
        public ConfigState.Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        @Override
        public ConfigState.Builder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public ConfigState.Builder setSettings(ConfigSettings settings) {
            this.settings = settings;
            return this;
        }

        @Override
        public ConfigState.Builder setStatus(ConfigStatus status) {
            this.status = status;
            return this;
        }
    }
}
