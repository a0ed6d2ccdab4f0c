package unnamed;

/**
 * Maps a feature state to true only when it is ACTIVE; every other state maps to false.
 */
public final class ActiveFeatureFilter implements Function {
    public static final ActiveFeatureFilter INSTANCE = new ActiveFeatureFilter();

    public final Boolean isActive(FeatureState featureState) {
        NullChecks.checkParameterNotNull(featureState, "it");
        return Boolean.valueOf(featureState == FeatureState.ACTIVE);
    }

    @Override
    public Object apply(Object obj) {
        return isActive((FeatureState) obj);
    }
}
