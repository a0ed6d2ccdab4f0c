/*
 * Subscribes to a Flowable with unbounded demand and folds every item into a seed obtained from
 * seedSupplier on each subscription. The seed is delivered to a SingleObserver on completion. The
 * reducer's return value is discarded and it is called with the seed and the item, so the seed
 * itself must carry the accumulated state. asFlowable exposes the same inputs as a
 * FlowableCollect.
 */
package unnamed;

import java.util.Objects;

public final class SeededScanFlowable extends MappedFlow2 implements FlowableOperator {

    public final ScalarSupplier seedSupplier;
    public final BiReducer reducer;
    public final Flowable source;

    
    public static final class SeededScanSubscriber implements Subscriber, Disposable {

        public final SingleObserver downstream;
        public final BiReducer reducer;

        /**
         * The seed for this subscription; it is never replaced, only passed to the reducer.
         */
        public final Object value;

        public Subscription upstream;

        public boolean done;

        public SeededScanSubscriber(SingleObserver actual, Object value, BiReducer reducer) {
            this.downstream = actual;
            this.reducer = reducer;
            this.value = value;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);

                // Demand is requested only after downstream has received its disposable, so
                // downstream can dispose before any item arrives.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object t) {
            if (done) {
                return;
            }

            try {
                reducer.apply(value, t);
            } catch (Throwable ex) {
                ExceptionUtils.throwIfFatal(ex);
                // A reducer failure cancels upstream, then onError sets done so later items are
                // ignored.
                upstream.cancel();
                onError(ex);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // A second terminal error goes to the global RxJavaPlugins handler.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            // Storing CANCELLED makes isDisposed report true once the subscriber has terminated.
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onSuccess(value);
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }
    }

    public SeededScanFlowable(Flowable source,
                               ScalarSupplier seedSupplier,
                               BiReducer reducer) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.reducer = reducer;
    }

    @Override
    public void subscribeActual(SingleObserver s) {
        Object seed;
        try {
            // Each subscription gets its own seed, so subscribers never share one container. A
            // failing or null seed is reported to s without subscribing to source.
            seed = seedSupplier.call();
            Objects.requireNonNull(seed, "The initialSupplier returned a null value");
        } catch (Throwable ex) {
            ExceptionUtils.throwIfFatal(ex);
            EmptyDisposable.error(ex, s);
            return;
        }

        source.subscribe(new SeededScanSubscriber(s, seed, reducer));
    }

    @Override
    public Flowable asFlowable() {
        return RxJavaPlugins.onAssembly(new FlowableCollect(source, seedSupplier, reducer));
    }

}
