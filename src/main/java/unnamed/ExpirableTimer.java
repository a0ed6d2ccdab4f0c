/*
 * Repeating task wrapper. Each run records a start time on the first pass and cancels itself once
 * the optional timeout has passed. If it has not expired, it runs the delegate, then asks to be
 * scheduled again after interval.
 */
package unnamed;

public class ExpirableTimer implements Task, Listener {
    public final int interval;
    public long startTime;
    public final Task delegate;
    public long timeout;
    public boolean expired;
    public boolean paused;

    public ExpirableTimer(Task delegate, int interval) {
        this.delegate = delegate;
        this.interval = interval;
        this.timeout = 0L;
    }

    public ExpirableTimer(Task delegate, int interval, long timeout) {
        this.delegate = delegate;
        this.interval = interval;
        this.timeout = timeout;
    }

    private long elapsedTime() {
        return l(Clock3.class).y();
    }

    @Override
    public void run() {
        this.paused = false;
        if (this.startTime == 0) {
            this.startTime = elapsedTime();
        }
        if (isTimedOut()) {
            cancel();
        }
        if (!this.expired) {
            this.delegate.run();
        }
        // Reached even right after cancel, but schedule does nothing once expired is set.
        scheduleNext();
    }

    public void scheduleNext() {
        schedule(this.interval);
    }

    public void schedule(long timeout) {
        if (!this.expired && !this.paused) {
            Scheduler.H1().J1(this, timeout, true);
        }
    }

    public void cancel() {
        this.expired = true;
        // Clearing startTime makes a later run take a fresh start time; nothing in this class
        // clears expired again.
        this.startTime = 0L;
        Scheduler.H1().y1(this);
    }

    /**
     * A timeout of 0 never expires. With timeout 5000 and startTime 1000, a run at 6500 sees 5500
     * > 5000 and cancels.
     */
    public final boolean isTimedOut() {
        return this.timeout != 0 && elapsedTime() - this.startTime > this.timeout;
    }
}
