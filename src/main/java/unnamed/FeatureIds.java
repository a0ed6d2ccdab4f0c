/*
 * Declares five named FeatureId constants, each built with the same second argument 1L, and lists
 * all five in ALL_FEATURES in declaration order.
 */
package unnamed;

public abstract class FeatureIds {
    public static final FeatureId ULR_PRIVATE = new FeatureId("name_ulr_private", 1L);
    public static final FeatureId SLEEP_SEGMENT_REQUEST = new FeatureId("name_sleep_segment_request", 1L);
    public static final FeatureId SUPPORT_CONTEXT = new FeatureId("support_context_feature_id", 1L);
    public static final FeatureId CURRENT_LOCATION = new FeatureId("get_current_location", 1L);
    public static final FeatureId LAST_ACTIVITY = new FeatureId("get_last_activity_feature_id", 1L);
    /**
     * The array is written out by hand, so a new constant must be added here too or it is left out
     * of ALL_FEATURES.
     */
    public static final FeatureId[] ALL_FEATURES = new FeatureId[]{ULR_PRIVATE, SLEEP_SEGMENT_REQUEST, SUPPORT_CONTEXT, CURRENT_LOCATION, LAST_ACTIVITY};
}
