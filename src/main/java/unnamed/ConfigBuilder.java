/*
 * Builder for ConfigMessage that starts from the default instance; setLevel makes the instance
 * mutable before writing and returns this for chaining.
 */
package unnamed;

public final class ConfigBuilder extends GeneratedBuilder implements ValueSupplier2 {
    public ConfigBuilder(ConfigParent parent) {
        super(ConfigMessage.getDefaultInstance());
    }

    public final ConfigBuilder setLevel(int level) {
        ensureMutable();
        ConfigMessage.setLevel((ConfigMessage) instance, level);
        return this;
    }
}
