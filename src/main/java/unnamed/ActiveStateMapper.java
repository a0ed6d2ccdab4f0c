/*
 * Maps an AppProtectionSettings snapshot to ACTIVE when its isActive flag is set and to NOT_ACTIVE
 * otherwise. The shared INSTANCE serves as an Rx map function.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveStateMapper implements Function {

    public static final ActiveStateMapper INSTANCE = new ActiveStateMapper();

    public final FeatureState map(AppProtectionSettings.Snapshot it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isActive() ? FeatureState.ACTIVE : FeatureState.NOT_ACTIVE;
    }

    @Override
    public Object apply(Object obj) {
        return map((AppProtectionSettings.Snapshot) obj);
    }
}
