package unnamed;

/**
 * The answer to a command: what its handler returned, or null when nothing answered it.
 */
public class CommandResult {
    public final Object result;

    public CommandResult(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }

    public Object get() {
        return result;
    }
}
