package unnamed;

public final class IdleScanRunner implements SuspendTask {

    public final PerformScan performScan;

    public IdleScanRunner(PerformScan performScan) {
        bl4.f(performScan, "performScan");
        this.performScan = performScan;
    }

    @Override
    public Object run(kj1 continuation) {
        // The idle trigger is passed to the scan.
        Object result = performScan.invoke(ScanTrigger.ON_IDLE, continuation);
        // still running: hand the suspension marker back to the caller
        if (result == dl4.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        // A completed scan's result is discarded, and callers always get pv9.a.
        return pv9.a;
    }
}
