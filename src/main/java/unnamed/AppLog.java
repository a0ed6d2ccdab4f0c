package unnamed;

/**
 * The Logger3 entry builder under the name that part of the code uses.
 */
public class AppLog extends Logger3 {

    public AppLog(int level) {
        super(level);
    }
}
