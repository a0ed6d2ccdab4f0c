package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public abstract class PermissionGuard {
    public static final Object runInScope(Function2 block, Continuation frame) {
        // The Job entry of the frame's context is checked before the block runs.
        Intrinsics.checkNotNull(frame.getContext().get(Job.Key));
        return CoroutineScopeKt.coroutineScope(block, frame);
    }
}
