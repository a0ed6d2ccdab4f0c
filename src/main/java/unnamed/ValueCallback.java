package unnamed;

/**
 * Takes one value when it is there: a request's answer, a result code.
 */
public interface ValueCallback<T> {
    void onRevision(T value);
}
