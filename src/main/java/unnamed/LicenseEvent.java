package unnamed;

/**
 * The outcome of a licence activation, which the activation posts to the modules.
 */
public class LicenseEvent {
    public Result result;
    /** The handler group whose activation this is, and what asked for the activation. */
    public HandlerGroup group;
    public Object source;

    public HandlerGroup getGroup() {
        return group;
    }

    public Object getSource() {
        return source;
    }

    public Result getResult() {
        return result;
    }
}
