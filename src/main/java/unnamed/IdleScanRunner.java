package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IdleScanRunner implements SuspendAction {

    public final PerformScan performScan;

    public IdleScanRunner(PerformScan performScan) {
        Intrinsics.checkNotNullParameter(performScan, "performScan");
        this.performScan = performScan;
    }

    @Override
    public Object execute(Continuation continuation) {
        // The idle trigger is passed to the scan.
        Object result = performScan.invoke(ScanTrigger.ON_IDLE, continuation);
        // still running: hand the suspension marker back to the caller
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        // A completed scan's result is discarded, and callers always get Unit.
        return Unit.INSTANCE;
    }
}
