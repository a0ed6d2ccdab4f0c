package unnamed

/**
 * The state of a feature: active, switched off (not active), or not available at all (no
 * licence or setup for it, or no permission).
 */
enum class FeatureState {
    ACTIVE,
    NOT_ACTIVE,
    NOT_AVAILABLE,
}
