/*
 * Declares option keys, by id string, for a target's name as a String and its class as a Class.
 */
package unnamed;

public interface TargetConfig extends ReadableConfig {
    Config.Option<String> TARGET_NAME_OPTION = Config.Option.create(
            "camerax.core.target.name", String.class);
    Config.Option<Class<?>> TARGET_CLASS_OPTION = Config.Option.create(
            "camerax.core.target.class", Class.class);

}
