/*
 * Maps each FeatureState emitted by an RxJava stream to TRUE only for ACTIVE and to FALSE for
 * every other state; the stateless INSTANCE can serve every stream.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveFeatureFilter implements Function {
    public static final ActiveFeatureFilter INSTANCE = new ActiveFeatureFilter();

    public final Boolean isActive(FeatureState featureState) {
        Intrinsics.checkNotNullParameter(featureState, "it");
        return Boolean.valueOf(featureState == FeatureState.ACTIVE);
    }

    @Override
    public Object apply(Object obj) {
        return isActive((FeatureState) obj);
    }
}
