/*
 * Names the service class to run in the foreground and builds its activation config. After
 * rejecting nulls, it hands the lazy mode and then the feature, in that order, to
 * FeatureKt.withFeature.
 */
package unnamed;

import dagger.Lazy;

import kotlin.jvm.internal.Intrinsics;

import com.quanorix.next.feature.coreservice.CoreService;

public final class ForegroundServiceProvider {
    
    public final Class getServiceClass() {
        return CoreService.class;
    }

    public final FeatureActivationConfig createServiceHandler(FlowHolder feature, Lazy foregroundMode) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(foregroundMode, "foregroundMode");
        return FeatureKt.withFeature(foregroundMode, feature);
    }
}
