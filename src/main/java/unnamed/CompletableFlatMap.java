/*
 * Turns a single value from source into a completion: the value goes through mapper, and the
 * CompletableSource it returns is subscribed to, with its completion or error forwarded
 * downstream. One FlatMapObserver serves both subscriptions, holding the current Disposable in its
 * AtomicReference so dispose and isDisposed act on whichever upstream is active.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletableFlatMap extends TimerSource {

    public final ip8 source;

    public final Function mapper;

    public CompletableFlatMap(ip8 source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        FlatMapObserver parent = new FlatMapObserver(observer, mapper);
        // Downstream receives the Disposable before source is subscribed, so it can dispose before
        // any value arrives.
        observer.onSubscribe(parent);
        source.subscribe(parent);
    }

    public static final class FlatMapObserver
    extends AtomicReference
    implements ap8, CompletableObserver, Disposable {

        public final CompletableObserver downstream;

        public final Function mapper;

        public FlatMapObserver(CompletableObserver downstream, Function mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.f(this, d);
        }

        @Override
        public void onSuccess(Object t) {
            CompletableSource cs;

            try {
                Object mapped = mapper.apply(t);
                // A null mapping result throws NullPointerException here, which the catch turns
                // into onError like any other mapper failure.
                Objects.requireNonNull(mapped, "The mapper returned a null CompletableSource");
                cs = (CompletableSource) mapped;
            } catch (Throwable ex) {
                // Throwables that pass ExceptionUtils.throwIfFatal go to onError and onSuccess
                // stops.
                ExceptionUtils.throwIfFatal(ex);
                onError(ex);
                return;
            }

            // If disposed while the mapper ran, the mapped source is never subscribed and
            // downstream gets no terminal signal.
            if (!isDisposed()) {
                cs.subscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) get());
        }
    }

}
