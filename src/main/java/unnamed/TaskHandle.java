package unnamed;

/**
 * The object of a message sent to TaskScheduler's handler: the target that handles the message
 * code, and the value sent with it.
 */
public class TaskHandle {
    public final Target target;
    public final Object payload;

    public TaskHandle(Target target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    public Target getTarget() {
        return target;
    }

    public Object getPayload() {
        return payload;
    }

    /**
     * Handles the messages sent to it; its name goes into the log when it fails.
     */
    public interface Target {
        void dispatch(int code, Object payload);

        String getName();
    }
}
