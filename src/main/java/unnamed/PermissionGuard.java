package unnamed;

public abstract class PermissionGuard {
    public static final Object runInScope(Callback2 block, CoroutineFrame frame) {
        // The JobElement entry of the frame's context is checked before the block runs.
        Guards.checkPresent(frame.getContext().get(JobElement.KEY));
        return ScopeRunner.runScoped(block, frame);
    }
}
