package unnamed;

import java.util.NoSuchElementException;

/**
 * A publisher that emits only the element at a specified index in the source publisher.
 */
public final class ElementAtPublisher extends AbstractPublisher {

    /** The index within the source publisher of the element to emit.  */
    public final long index;

    /** The value emitted if the source publisher completes before reaching the index; may be null.  */
    public final Object defaultValue;

    /** Whether completing too early without a default value is signalled as NoSuchElementException.  */
    public final boolean hasDefault;

    /**
     * Creates a publisher that emits only the element at the specified index in the source
     * publisher and emits the defaultValue if the source publisher completes before emitting the
     * requested item.
     *
     * @param source the source publisher
     * @param index the index within the source publisher of the element to emit
     * @param defaultValue the default value
     * @param hasDefault whether a missing element without default value is signalled as an error
     */
    public ElementAtPublisher(FlowSource source,
                              long index,
                              Object defaultValue,
                              boolean hasDefault) {
        super(source);
        this.index = index;
        this.defaultValue = defaultValue;
        this.hasDefault = hasDefault;
    }

    @Override
    public void subscribeActual(Observer observer) {
        source.subscribe(
                new ElementAtSubscriber(observer, index, defaultValue, hasDefault)
        );
    }

    public static final class ElementAtSubscriber extends AbstractSubscriber implements SourceSubscriber {

        /** The index of the element to emit. */
        public final long index;

        /** the default value if source has less item than {@code index}  */
        public final Object defaultValue;

        /**
         * <ul>
         * <li>{@code true} if a NoSuchElementException should be signalled when no default value is set.</li>
         * <li>{@code false} if the stream should just complete in that case.</li>
         *</ul>
         */
        public final boolean hasDefault;

        /** Set once the element was emitted or a terminal signal was passed on. */
        public boolean gotElement;

        /** Number of elements received so far. */
        public long count;

        /** The upstream subscription. */
        public Subscription upstream;

        /**
         * Constructs a ElementAtSubscriber.
         * @param observer the downstream observer
         * @param index the index of the element to look for in the source publisher
         * @param defaultValue the default value
         * @param hasDefault whether a missing element without default value is signalled as an error
         */
        public ElementAtSubscriber(Observer observer, long index, Object defaultValue, boolean hasDefault) {
            super(observer);
            this.index = index;
            this.defaultValue = defaultValue;
            this.hasDefault = hasDefault;
        }

        @Override
        public void onNext(Object t) {
            // Items can still arrive after cancel or a terminal signal, so once gotElement is set
            // they are ignored.
            if (gotElement) {
                return;
            }
            long currentIndex = count;
            // The index is zero-based. With index 2, the third item is emitted, and count is 2
            // when it arrives.
            if (currentIndex == index) {
                gotElement = true;
                // Cancels upstream before completing downstream so the source stops producing
                // items nobody needs.
                upstream.cancel();
                complete(t);
                return;
            }
            count = currentIndex + 1L;
        }

        @Override
        public void onError(Throwable t) {
            // After termination a further error cannot go downstream, so it goes to ErrorReporter
            // instead.
            if (gotElement) {
                ErrorReporter.report(t);
                return;
            }
            gotElement = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (gotElement) {
                return;
            }
            gotElement = true;
            // A null defaultValue counts as no default. In that case hasDefault chooses between
            // NoSuchElementException and plain completion.
            if (defaultValue != null) {
                complete(defaultValue);
            } else if (hasDefault) {
                downstream.onError(new NoSuchElementException());
            } else {
                downstream.onComplete();
            }
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionValidator.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // Requests everything, because every element before the index must be received to
                // be counted.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void cancel() {
            // Cancels this subscriber's own state and also the upstream subscription.
            super.cancel();
            upstream.cancel();
        }
    }
}
