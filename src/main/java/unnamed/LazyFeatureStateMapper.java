/*
 * Works like FeatureStateMapper but goes by the secondary flag. ACTIVE becomes a live stream of
 * settings snapshots mapped through LazyActiveStateMapper, and any other state is emitted once,
 * unchanged.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LazyFeatureStateMapper implements Function {
    public final AppProtectionSettings settings;

    public LazyFeatureStateMapper(AppProtectionSettings settings) {
        this.settings = settings;
    }

    public final ObservableSource map(FeatureState featureState) {
        Intrinsics.checkNotNullParameter(featureState, "featureState");
        if (featureState == FeatureState.ACTIVE) {
            return settings.observe().map(LazyActiveStateMapper.INSTANCE);
        }

        return Observable.just(featureState);
    }

    @Override
    public Object apply(Object obj) {
        return map((FeatureState) obj);
    }
}
