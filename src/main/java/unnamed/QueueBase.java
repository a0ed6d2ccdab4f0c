package unnamed;

/**
 * Base of a queue that dispatches only while it is active; a queue starts active, and reset
 * makes it active again.
 */
public abstract class QueueBase {
    private boolean active = true;

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void reset() {
        this.active = true;
    }
}
