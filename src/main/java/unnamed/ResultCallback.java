package unnamed;

/**
 * Takes the answer of a command.
 */
public interface ResultCallback {
    void onResult(Object result);
}
