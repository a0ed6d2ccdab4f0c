/*
 * Maps an AppProtectionSettings snapshot to its enabled flag as a Boolean. ProtectionState passes
 * it to computeState as the isEnabled input.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectionStateMapper implements Function {

    public static final ProtectionStateMapper INSTANCE = new ProtectionStateMapper();

    public final Boolean isEnabled(AppProtectionSettings.Snapshot it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.isEnabled());
    }

    @Override
    public Object apply(Object obj) {
        return isEnabled((AppProtectionSettings.Snapshot) obj);
    }
}
