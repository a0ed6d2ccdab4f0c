/*
 * Base for listeners that turn intent broadcasts into an Rx stream. A subclass names the intent
 * events, may add filter settings and reshapes the stream, and subscribe wires that stream to a
 * consumer. The single stored disposable is the shared state: a second subscribe while it is live
 * does nothing, and unsubscribe disposes it.
 */
package unnamed;

import android.content.IntentFilter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public abstract class BroadcastSubscriber {
    public final BroadcastSource broadcastSource;
    public Disposable disposable;

    public BroadcastSubscriber(BroadcastSource broadcastSource) {
        this.broadcastSource = broadcastSource;
    }

    public static void forwardError(BroadcastSubscriber subscriber, Throwable th) {
        subscriber.logError(th);
    }

    public static ObservableSource asUpstream(Observable eventStream) {
        return eventStream;
    }

    public final void logError(Throwable th) {
        Logger3.get().forClass(BroadcastSubscriber.class).withCause(th).error("efb79f5eec32d4de3f69c8c59a21f1d77e0205169308fa1a0290012e59d3a9c3");
    }

    /**
     * Catches anything the consumer throws and logs it, so one bad item does not end the
     * subscription.
     */
    public final void safeDispatch(Consumer consumer, Object obj) {
        try {
            consumer.accept(obj);
        } catch (Throwable th) {
            Logger3.get().forClass(BroadcastSubscriber.class).withCause(th).error("49f17ab6e57a94e9580d79d002c93f161cea3eaf14c48ec577d391c6c375a579");
        }
    }

    public void configureFilter(IntentFilter intentFilter) {
    }

    public final void dispatch(Consumer consumer, Object obj) {
        safeDispatch(consumer, obj);
    }

    public abstract Iterable intentEvents();

    public final boolean isSubscribed() {
        Disposable disposable = this.disposable;
        return disposable != null && !disposable.isDisposed();
    }

    /**
     * Passes an identity transformer, so only the subclass transform shapes the stream.
     */
    public final void subscribe(Consumer consumer) {
        subscribeWith(consumer, eventStream -> asUpstream(eventStream));
    }

    /**
     * The caller's transformer runs after the subclass transform, and stream errors go to
     * logError. Once the stream ends with an error, the stored disposable reports disposed, so a
     * later call can subscribe again.
     */
    public void subscribeWith(Consumer consumer, ObservableTransformer transformer) {
        if (isSubscribed()) {
            return;
        }
        BroadcastSubscriber subscriber = this;
        this.disposable = transform(this.broadcastSource.observe(intentEvents(), filter -> configureFilter((IntentFilter) filter))).compose(transformer)
                .subscribe(obj -> subscriber.dispatch(consumer, obj), th -> forwardError(this, (Throwable) th));
    }

    public abstract Observable transform(Observable eventStream);

    public void unsubscribe() {
        if (isSubscribed()) {
            this.disposable.dispose();
        }
    }
}
