/*
 * Subscribes to an upstream source on a worker from the given scheduler, so the upstream subscribe
 * call runs on that worker's thread. subscribeActual hands the subscriber to downstream first and
 * then schedules it. run records the worker thread and subscribes upstream. Requests made before
 * the upstream subscription arrives are summed in requested and flushed in onSubscribe. When eager
 * is true, requests from other threads are scheduled onto the worker; when eager is false, they go
 * straight upstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnOperator extends UpstreamFlowable {

    public final Scheduler scheduler;


    public final boolean eager;

    public SubscribeOnOperator(FlowableSource flowableSource, Scheduler scheduler, boolean eager) {
        super(flowableSource);
        this.scheduler = scheduler;
        this.eager = eager;
    }

    @Override
    public void subscribeActual(Observer observer) {
        Scheduler.Worker worker = this.scheduler.createWorker();
        SubscribeOnSubscriber subscribeOnSubscriber = new SubscribeOnSubscriber(observer, worker, this.source, this.eager);
        // Downstream receives the subscription before scheduling, so it can request or cancel
        // before run executes; such early requests are buffered.
        observer.onSubscribe(subscribeOnSubscriber);
        worker.schedule(subscribeOnSubscriber);
    }

    /**
     * The AtomicReference this class extends holds the worker thread: run sets it and
     * requestUpstream compares against it.
     */
    public static final class SubscribeOnSubscriber extends AtomicReference implements SourceSubscriber, Subscription, Runnable {
        public final Observer downstream;

        public final AtomicLong requested;

        public final AtomicReference upstream;

        /**
         * The eager flag inverted: when true, requests call the upstream directly from any thread.
         */
        public final boolean nonEager;

        public final Scheduler.Worker worker;

        public PublisherSource source;

        public SubscribeOnSubscriber(Observer observer, Scheduler.Worker worker, PublisherSource source, boolean eager) {
            this.downstream = observer;
            this.worker = worker;
            this.source = source;
            this.upstream = new AtomicReference();
            this.requested = new AtomicLong();
            this.nonEager = !eager;
        }

        @Override
        public void onError(Throwable error) {
            this.downstream.onError(error);
            this.worker.dispose();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
            this.worker.dispose();
        }

        @Override
        public void cancel() {
            SubscriptionUtils.cancel(this.upstream);
            this.worker.dispose();
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            if (SubscriptionUtils.setOnce(this.upstream, subscription)) {
                // setOnce admits only the first subscription. The request total buffered so far is
                // taken out atomically, leaving zero, and forwarded if it is nonzero.
                long andSet = this.requested.getAndSet(0L);
                if (andSet != 0) {
                    requestUpstream(andSet, subscription);
                }
            }
        }

        @Override
        public void onNext(Object value) {
            this.downstream.onNext(value);
        }

        @Override
        public void request(long amount) {
            if (SubscriptionUtils.validate(amount)) {
                Subscription subscription = (Subscription) this.upstream.get();
                if (subscription != null) {
                    requestUpstream(amount, subscription);
                    return;
                }
                // No upstream yet, so the amount is added to the pending total. The second read
                // covers an onSubscribe that ran between the first read and the add, whose drain
                // may have missed this amount. getAndSet(0) keeps the same amount from being sent
                // twice.
                RequestCounter.add(this.requested, amount);
                Subscription subscription2 = (Subscription) this.upstream.get();
                if (subscription2 != null) {
                    long andSet = this.requested.getAndSet(0L);
                    if (andSet != 0) {
                        requestUpstream(andSet, subscription2);
                    }
                }
            }
        }

        // Requests run on the worker thread unless eager or already on it.
        public void requestUpstream(long amount, Subscription subscription) {
            // With eager set and a call from another thread, for example downstream requesting 10
            // from the main thread, a RequestTask carries those 10 onto the worker.
            if (this.nonEager || Thread.currentThread() == get()) {
                subscription.request(amount);
            } else {
                this.worker.schedule(new RequestTask(subscription, amount));
            }
        }

        @Override
        public void run() {
            // The worker thread is stored before subscribing, so requests made during subscribe
            // take the direct path. source is cleared so that the subscriber drops its reference
            // once it has been used.
            lazySet(Thread.currentThread());
            PublisherSource publisherSource = this.source;
            this.source = null;
            publisherSource.subscribe(this);
        }

        /**
         * Carries one request amount so it can be issued on the worker thread.
         */
        public static final class RequestTask implements Runnable {

            public final long amount;

            public final Subscription upstream;

            public RequestTask(Subscription subscription, long amount) {
                this.upstream = subscription;
                this.amount = amount;
            }

            @Override
            public void run() {
                this.upstream.request(this.amount);
            }
        }
    }
}
