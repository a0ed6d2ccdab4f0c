/*
 * Immutable holder of a SettingsConfig, built through SettingsBuilder. DEFAULT is built without
 * calling setConfig, so its getConfig() returns null.
 */
package unnamed;

public final class Settings3 {
    public static final Settings3 DEFAULT = new SettingsBuilder().build();
    public final SettingsConfig config;

    public Settings3(SettingsConfig settingsConfig) {
        this.config = settingsConfig;
    }

    public static SettingsBuilder builder() {
        return new SettingsBuilder();
    }

    public SettingsConfig getConfig() {
        return this.config;
    }

    public static final class SettingsBuilder {
        public SettingsConfig config = null;

        /**
         * Can be called more than once; each call returns a new Settings3 that shares the
         * builder's current config reference.
         */
        public Settings3 build() {
            return new Settings3(this.config);
        }

        public SettingsBuilder setConfig(SettingsConfig settingsConfig) {
            this.config = settingsConfig;
            return this;
        }
    }
}
