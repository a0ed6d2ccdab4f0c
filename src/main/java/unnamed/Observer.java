/*
 * Receives a Subscription, items of type K, and error or completion signals.
 */
package unnamed;

public interface Observer<K> {
    void onSubscribe(Subscription subscription);

    void onNext(K k);

    void onError(Throwable throwable);

    void onComplete();
}
