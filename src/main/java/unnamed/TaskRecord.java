/*
 * Mutable record of one task. Priority, payload and tag are fixed at construction, while state,
 * result, wait time, attempt count, stack trace, the cancel flag and the retry budget can change
 * later. canRetry and reset form the retry cycle: a task in FINISHED_WITH_ERROR with retriesLeft
 * of at least 1 can be reset back to PENDING.
 */
package unnamed;

public class TaskRecord {
    public long waitMillis = 0;
    public final int priority;
    public Object result = null;
    public final Object payload;
    public TaskState state = TaskState.PENDING;
    public int attemptCount;
    public StackTraceElement[] stackTrace;
    public int retriesLeft;
    public boolean cancelled = false;
    public final Object tag;

    public TaskRecord(int priority, Object payload, Object tag, int retriesLeft) {
        this.priority = priority;
        this.payload = payload;
        this.retriesLeft = retriesLeft;
        this.tag = tag;
    }

    public long getWaitMillis() {
        return waitMillis;
    }

    public int getPriority() {
        return priority;
    }

    public Object getResult() {
        return result;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    public StackTraceElement[] getStackTrace() {
        return stackTrace;
    }

    public TaskState getState() {
        return state;
    }

    public Object getPayload() {
        return payload;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public boolean canRetry() {
        // Example: a record built with retriesLeft 2 can be reset twice after errors; after the
        // second reset retriesLeft is 0 and canRetry stays false.
        return state == TaskState.FINISHED_WITH_ERROR && retriesLeft >= 1;
    }

    public void cancel() {
        this.cancelled = true;
    }

    public void reset() {
        // Spends one retry without checking canRetry, so resetting at 0 gives -1. attemptCount and
        // stackTrace keep their values.
        retriesLeft -= 1;
        waitMillis = 0;
        state = TaskState.PENDING;
        cancelled = false;
        result = null;
    }

    public void setWaitMillis(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }

    public void setState(TaskState state) {
        this.state = state;
    }
}
