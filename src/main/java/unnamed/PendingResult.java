package unnamed;

/**
 * The answer of a command that the EventBus sent, handed to a callback.
 */
public class PendingResult {
    public final Object result;

    public PendingResult(Object result) {
        this.result = result;
    }

    public PendingResult execute() {
        return this;
    }

    public void subscribe(ResultCallback callback) {
        callback.onResult(result);
    }
}
