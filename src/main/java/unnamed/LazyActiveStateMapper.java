/*
 * Maps an AppProtectionSettings snapshot to ACTIVE when its secondary active flag is set and to
 * NOT_ACTIVE otherwise. LazyFeatureStateMapper uses the shared INSTANCE.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LazyActiveStateMapper implements Function {

    public static final LazyActiveStateMapper INSTANCE = new LazyActiveStateMapper();

    public final FeatureState map(AppProtectionSettings.Snapshot it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isSecondaryActive() ? FeatureState.ACTIVE : FeatureState.NOT_ACTIVE;
    }

    @Override
    public Object apply(Object obj) {
        return map((AppProtectionSettings.Snapshot) obj);
    }
}
