package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands each value it gets to the ResultConsumer given to observe(). It serves as an RxJava
 * Consumer and as the observer of an InitTask; a subclass may handle the values in onChanged
 * itself.
 */
public class ValueObserver<T> implements Consumer<T> {
    public ResultConsumer<T> consumer;

    /**
     * Returns this observer.
     */
    public ValueObserver<T> observe(ResultConsumer<T> consumer) {
        this.consumer = consumer;
        return this;
    }

    @Override
    public void accept(T value) {
        onChanged(value);
    }

    public void onChanged(T value) {
        if (consumer != null) {
            consumer.accept(value);
        }
    }
}
