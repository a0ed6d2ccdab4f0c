package unnamed;

/**
 * How an account's authentication or association ended: its step, its code (-1 when it went
 * through), and whether the user waits for it on screen.
 */
public class ResultEvent {
    public enum Type {
        AUTHENTICATION,
        ASSOCIATION
    }

    public final Type type;
    public final long result;
    public final boolean immediate;

    public ResultEvent(Type type, long result, boolean immediate) {
        this.type = type;
        this.result = result;
        this.immediate = immediate;
    }

    public boolean isSuccess() {
        return result == -1L;
    }
}
