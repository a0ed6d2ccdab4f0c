/*
 * Runnable that resumes the stored callback on the stored dispatcher with the Unit value, so a
 * resumption can be queued like any other task.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final TaskDispatcher target;
    public final ResumableCallback callback;

    public DispatchRunnable(TaskDispatcher dispatcher, ResumableCallback continuation) {
        this.target = dispatcher;
        this.callback = continuation;
    }

    @Override
    public void run() {
        this.callback.resumeOn(this.target, UnitValue.INSTANCE);
    }
}
