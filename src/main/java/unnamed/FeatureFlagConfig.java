package unnamed;

/**
 * Whether a feature of the product is turned on, as its configuration says now.
 */
public interface FeatureFlagConfig {
    boolean isEnabled();
}
