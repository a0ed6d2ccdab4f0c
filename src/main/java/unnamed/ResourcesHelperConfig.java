package unnamed;

/**
 * The configuration of a ResourcesHelper.
 */
public interface ResourcesHelperConfig {
}
