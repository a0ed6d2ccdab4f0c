/*
 * Maps each upstream item to an inner ObservableSource and subscribes to those sources one at a
 * time, in upstream order, relaying their items downstream. subscribeActual picks one of two
 * observers. The immediate observer, wrapped in a SerializedObserver, ends everything on the first
 * error. The delay-error observer collects errors and reports them either at the next inner
 * boundary or only at the very end. Both observers serialize their drain loop through the
 * AtomicInteger they extend. Their active flag keeps the next item from being mapped until the
 * current inner source completes.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ConcatMapObservable extends BaseObservable {

    public final Function mapper;
    public final int prefetch;
    public final FlushTiming errorMode;

    public ConcatMapObservable(ObservableSource source, Function mapper, int prefetch, FlushTiming errorMode) {
        super(source);
        this.mapper = mapper;
        this.errorMode = errorMode;
        // The prefetch is floored at 8, so 2 becomes 8 while 16 stays 16. It sizes the
        // SpscArrayQueue used when upstream does not fuse.
        this.prefetch = Math.max(8, prefetch);
    }

    
    /**
     * The AtomicInteger value is a work-in-progress counter. Only the caller that raises it from 0
     * runs the drain loop; any other caller just increments it, so the running loop makes one more
     * pass.
     */
    public static final class ConcatMapImmediateObserver extends AtomicInteger
    implements Observer, Disposable {

        public final Observer downstream;
        public final Function mapper;

        /**
         * A single inner observer is reused for every mapped source and is subscribed anew each
         * time a source starts.
         */
        public final ConcatMapImmediateObserver.ConcatMapImmediateInner inner;

        public final int prefetch;

        public SimpleQueue queue;

        public Disposable upstream;

        /**
         * True while an inner source is running. drain does not poll while it is set, which keeps
         * inner sources strictly sequential.
         */
        public volatile boolean active;

        public volatile boolean disposed;

        public volatile boolean done;

        /**
         * A value of 0 means no fusion: onNext offers items into this observer's own queue. In
         * modes 1 and 2 the upstream's queue holds the items and onNext is only a signal to drain.
         */
        public int sourceMode;

        public ConcatMapImmediateObserver(Observer actual, Function mapper, int prefetch) {
            this.downstream = actual;
            this.mapper = mapper;
            this.prefetch = prefetch;
            this.inner = new ConcatMapImmediateInner(actual, this);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe once upstream is already set.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                if (d instanceof QueueDisposable) {
                    FuseableDisposable qd = (QueueDisposable)d;

                    // fusion modes: 1 is synchronous, 2 is asynchronous
                    int m = qd.requestFusion(3);
                    // In sync mode every item is already reachable through poll, so done is set
                    // before the first drain. Completion is then detected when poll returns null.
                    // downstream.onSubscribe must come before drain so downstream holds the
                    // disposable before any item arrives.
                    if (m == 1) {
                        sourceMode = m;
                        queue = qd;
                        done = true;

                        downstream.onSubscribe(this);

                        drain();
                        return;
                    }
                    // In async mode items show up later and each onNext call triggers drain, so no
                    // drain is needed here.
                    if (m == 2) {
                        sourceMode = m;
                        queue = qd;

                        downstream.onSubscribe(this);

                        return;
                    }
                }

                // Without fusion, items are buffered in a queue of prefetch capacity.
                queue = new SpscArrayQueue(prefetch);

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            // Items arriving after a terminal signal are ignored.
            if (done) {
                return;
            }

            // In fused modes the argument carries no usable item; drain pulls it with poll.
            if (sourceMode == 0) {
                queue.offer(t);
            }
            drain();
        }

        @Override
        public void onError(Throwable e) {
            // A second error is handed to the global RxJavaPlugins handler rather than sent
            // downstream.
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            // Both the inner source and upstream are disposed before downstream hears the error.
            // Downstream is a SerializedObserver, so this call cannot interleave with an inner
            // onNext running on another thread.
            dispose();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            // Completion only sets done. drain completes downstream later, once no inner is active
            // and the queue is empty.
            drain();
        }

        @Override
        public void dispose() {
            disposed = true;
            inner.dispose();
            upstream.dispose();

            // The queue is cleared here only when no drain is running. Otherwise the increment
            // makes the running loop see disposed and clear it there. Either way the counter is
            // never brought back to 0, so later drain calls return at once.
            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        /**
         * Called by the inner observer when its source completes. Clearing active lets drain map
         * the next queued item.
         */
        public void innerComplete() {
            active = false;
            drain();
        }
        /**
         * Each pass either starts one inner source or finds nothing to do. decrementAndGet
         * consumes one missed signal and the loop repeats until none remain. For example, entering
         * at 1 while two concurrent signals raise it to 3 gives 3→2→1→0, three passes in total.
         */
        public void drain() {
            if (getAndIncrement() != 0) {
                return;
            }

            for (;;) {
                if (disposed) {
                    queue.clear();
                    return;
                }
                // While an inner source is active nothing is polled; its completion triggers the
                // next drain.
                if (!active) {

                    // done is read before poll. If it were read after, an item offered and
                    // completion signalled between the two reads would end the stream with that
                    // item still queued.
                    boolean d = done;

                    Object t;

                    try {
                        t = queue.poll();
                    } catch (Throwable ex) {
                        ExceptionUtils.throwIfFatal(ex);
                        // A poll failure, possible from a fused upstream, ends the whole stream.
                        dispose();
                        queue.clear();
                        downstream.onError(ex);
                        return;
                    }

                    boolean empty = t == null;

                    if (d && empty) {
                        // Setting disposed makes any later drain or dispose call return without
                        // work.
                        disposed = true;
                        downstream.onComplete();
                        return;
                    }

                    if (!empty) {
                        ObservableSource p;

                        try {
                            Object v = mapper.apply(t);
                            // A null mapper result becomes a NullPointerException and is handled
                            // like a mapper failure.
                            Objects.requireNonNull(v, "The mapper returned a null ObservableSource");
                            p = (ObservableSource)v;
                        } catch (Throwable ex) {
                            ExceptionUtils.throwIfFatal(ex);
                            dispose();
                            queue.clear();
                            downstream.onError(ex);
                            return;
                        }

                        // active is set before subscribe because a source may complete
                        // synchronously. Its innerComplete then re-enters drain, only increments
                        // the counter, and this loop picks up that signal. Setting active
                        // afterwards would overwrite the cleared flag and stall the stream.
                        active = true;
                        p.subscribe(inner);
                    }
                }
                if (decrementAndGet() == 0) {
                    break;
                }
            }
        }
        /**
         * The reference holds the current inner source's Disposable. replace installs each new one
         * without disposing the previous, already completed source.
         */
        public static final class ConcatMapImmediateInner extends AtomicReference
        implements Observer {

            public final Observer downstream;

            public final ConcatMapImmediateObserver parent;

            public ConcatMapImmediateInner(Observer actual, ConcatMapImmediateObserver parent) {
                this.downstream = actual;
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.replace(this, d);
            }

            @Override
            public void onNext(Object t) {
                // Items are forwarded directly; order holds because only one inner source is
                // subscribed at a time.
                downstream.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                // An inner error disposes the parent, and with it upstream and the queue, before
                // downstream is told.
                parent.dispose();
                downstream.onError(e);
            }

            @Override
            public void onComplete() {
                parent.innerComplete();
            }

            public void dispose() {
                DisposableHelper.dispose(this);
            }
        }
    }

    @Override
    public void subscribeActual(Observer observer) {
        // When the helper can serve the source directly, it subscribes the observer itself and
        // returns true, skipping the queue machinery.
        if (ObservableScalarXMap.tryScalarXMapSubscribe(source, observer, mapper)) {
            return;
        }

        // Only IMMEDIATE uses the serialized immediate observer. For any other mode the
        // delay-error observer is used, with delayErrors true only for END.
        if (errorMode == FlushTiming.IMMEDIATE) {
            SerializedObserver s = new SerializedObserver(observer);
            source.subscribe(new ConcatMapImmediateObserver(s, mapper, prefetch));
        } else {
            source.subscribe(new ConcatMapDelayErrorObserver(observer, mapper, prefetch, errorMode == FlushTiming.END));
        }
    }

    
    /**
     * Uses the same counter and active protocol as the immediate observer, but routes every
     * failure through errors instead of signalling downstream at once.
     */
    public static final class ConcatMapDelayErrorObserver extends AtomicInteger
    implements Observer, Disposable {

        public final Observer downstream;

        public final Function mapper;

        public final ConcatMapDelayErrorInner inner;

        /**
         * Collects errors from upstream, inner sources, the mapper and scalar calls.
         * tryTerminateConsumer later sends downstream either the collected error or onComplete.
         */
        public final AtomicThrowable errors;

        public final int prefetch;

        /**
         * When true, errors wait until upstream and the last inner source are done. When false, a
         * collected error ends the stream at the next inner boundary.
         */
        public final boolean delayErrors;

        public SimpleQueue queue;

        public Disposable upstream;

        public volatile boolean active;

        public volatile boolean cancelled;

        public volatile boolean done;

        public int sourceMode;

        public ConcatMapDelayErrorObserver(Observer actual, Function mapper, int prefetch, boolean delayErrors) {
            this.downstream = actual;
            this.mapper = mapper;
            this.prefetch = prefetch;
            this.delayErrors = delayErrors;
            this.errors = new AtomicThrowable();
            this.inner = new ConcatMapDelayErrorInner(actual, this);
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                if (d instanceof QueueDisposable) {
                    FuseableDisposable qd = (QueueDisposable)d;

                    // fusion modes: 1 is synchronous, 2 is asynchronous
                    int m = qd.requestFusion(3);
                    // Same fusion handling as the immediate observer: sync mode marks done and
                    // drains at once, async mode waits for onNext signals.
                    if (m == 1) {
                        sourceMode = m;
                        queue = qd;
                        done = true;

                        downstream.onSubscribe(this);

                        drain();
                        return;
                    }
                    if (m == 2) {
                        sourceMode = m;
                        queue = qd;

                        downstream.onSubscribe(this);

                        return;
                    }
                }

                queue = new SpscArrayQueue(prefetch);

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            // Unlike the immediate observer, there is no done check here.
            if (sourceMode == 0) {
                queue.offer(t);
            }
            drain();
        }

        @Override
        public void onError(Throwable e) {
            // done is set and drain runs only when the error was actually recorded.
            if (errors.addThrowable(e)) {
                done = true;
                drain();
            }
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        @Override
        public void dispose() {
            // The queue is not cleared here; drain clears it when it next sees cancelled.
            cancelled = true;
            upstream.dispose();
            inner.dispose();
            errors.tryTerminateAndReport();
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        public void drain() {
            if (getAndIncrement() != 0) {
                return;
            }

            final Observer actual = downstream;
            // Local copies are safe because queue and errors do not change after onSubscribe.
            final SimpleQueue queue = this.queue;
            final AtomicThrowable errors = this.errors;

            for (;;) {
                // Cancellation and errors are only checked between inner sources; a running inner
                // source keeps relaying items until it finishes.
                if (!active) {

                    if (cancelled) {
                        queue.clear();
                        return;
                    }
                    // In boundary mode the first collected error discards the queued items and
                    // terminates downstream with that error.
                    if (!delayErrors) {
                        Throwable ex = errors.get();
                        if (ex != null) {
                            queue.clear();
                            cancelled = true;
                            errors.tryTerminateConsumer(actual);
                            return;
                        }
                    }

                    // done is read before poll for the same reason as in the immediate observer.
                    boolean d = done;
                    Object t;

                    try {
                        t = queue.poll();
                    } catch (Throwable ex) {
                        ExceptionUtils.throwIfFatal(ex);
                        cancelled = true;
                        upstream.dispose();
                        errors.addThrowable(ex);
                        errors.tryTerminateConsumer(actual);
                        return;
                    }

                    boolean empty = t == null;

                    // With upstream exhausted, downstream gets the collected error if there is
                    // one, otherwise onComplete.
                    if (d && empty) {
                        cancelled = true;
                        errors.tryTerminateConsumer(actual);
                        return;
                    }

                    if (!empty) {
                        ObservableSource p;

                        try {
                            Object v = mapper.apply(t);
                            Objects.requireNonNull(v, "The mapper returned a null ObservableSource");
                            p = (ObservableSource)v;
                        } catch (Throwable ex) {
                            ExceptionUtils.throwIfFatal(ex);
                            cancelled = true;
                            upstream.dispose();
                            queue.clear();
                            errors.addThrowable(ex);
                            errors.tryTerminateConsumer(actual);
                            return;
                        }

                        // A scalar source is emitted inline without subscribing, and the loop
                        // continues without consuming a missed signal. For example, items mapped
                        // to scalars 1 and 2 are emitted in one pass. A null scalar emits nothing.
                        // A failing call is recorded, and in boundary mode the next pass ends the
                        // stream with that error.
                        if (p instanceof ScalarSupplier) {
                            Object vr;

                            try {
                                vr = ((ScalarSupplier)p).call();
                            } catch (Throwable ex) {
                                ExceptionUtils.throwIfFatal(ex);
                                errors.addThrowable(ex);
                                continue;
                            }

                            if (vr != null) {
                                if (!cancelled) {
                                    actual.onNext(vr);
                                }
                            }

                            continue;
                        } else {
                            // active is set before subscribe for the same synchronous-completion
                            // reason as in the immediate observer.
                            active = true;
                            p.subscribe(inner);
                        }
                    }
                }
                if (decrementAndGet() == 0) {
                    break;
                }
            }
        }

        public static final class ConcatMapDelayErrorInner extends AtomicReference
        implements Observer {

            public final Observer downstream;

            public final ConcatMapDelayErrorObserver parent;

            public ConcatMapDelayErrorInner(Observer actual, ConcatMapDelayErrorObserver parent) {
                this.downstream = actual;
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.replace(this, d);
            }

            @Override
            public void onNext(Object t) {
                downstream.onNext(t);
            }

            /**
             * Only a recorded error has effect. In boundary mode upstream is disposed so no more
             * items arrive. Clearing active lets drain reach the error check, while in END mode
             * the remaining items keep flowing.
             */
            @Override
            public void onError(Throwable e) {
                ConcatMapDelayErrorObserver p = parent;
                if (p.errors.addThrowable(e)) {
                    if (!p.delayErrors) {
                        p.upstream.dispose();
                    }
                    p.active = false;
                    p.drain();
                }
            }

            @Override
            public void onComplete() {
                // Clearing active before drain lets the loop poll the next item.
                ConcatMapDelayErrorObserver p = parent;
                p.active = false;
                p.drain();
            }

            public void dispose() {
                DisposableHelper.dispose(this);
            }
        }
    }
}
