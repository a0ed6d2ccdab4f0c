/*
 * Callbacks for a source with no value: a subscription handle of type x92, completion, or an
 * error.
 */
package unnamed;

public interface CompletableObserver {
    void onSubscribe(x92 d);

    void onComplete();

    void onError(Throwable e);
}
