/*
 * A switchMap step. For ACTIVE it returns a live stream from settings.observe mapped through
 * ActiveStateMapper, so the state follows each snapshot's isActive flag. Any other state is
 * emitted once, unchanged.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureStateMapper implements Function {
    public final AppProtectionSettings settings;

    public FeatureStateMapper(AppProtectionSettings settings) {
        this.settings = settings;
    }

    public final ObservableSource map(FeatureState featureState) {
        Intrinsics.checkNotNullParameter(featureState, "featureState");
        if (featureState == FeatureState.ACTIVE) {
            return settings.observe().map(
                    ActiveStateMapper.INSTANCE
            );
        }

        // A state other than ACTIVE needs no settings, so no subscription to them is made.
        return Observable.just(featureState);
    }

    @Override
    public Object apply(Object obj) {
        return map((FeatureState) obj);
    }
}
