/*
 * Wraps one ConfigData, fixed at construction and exposed through a public field, as a
 * ConfigSource.
 */
package unnamed;

public final class ConfigHolder implements ConfigSource {
    public final ConfigData source;

    public ConfigHolder(ConfigData source) {
        this.source = source;
    }
}
