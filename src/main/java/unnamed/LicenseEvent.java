package unnamed;

/**
 * The outcome of a licence activation, which the activation posts to the modules.
 */
public class LicenseEvent {
    public Result result;

    public Result getResult() {
        return result;
    }
}
