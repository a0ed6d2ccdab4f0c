/*
 * Runs each upstream value through the mapper and subscribes an InnerObserver to the returned
 * source. FlatMapMaybeSubscriber tracks live sources in active: 1 for upstream, plus one per
 * subscribed inner source. It uses its own AtomicInteger value as a drain counter, so only one
 * thread emits at a time. Results that arrive while another thread is emitting go into a lazily
 * created queue, which drainLoop empties. delayErrors decides what happens to an error accepted by
 * errors.c: without it, the error ends the stream at the next drain pass; with it, the error waits
 * until every source has finished.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

// Maps every upstream item to a maybe source and emits their results as they arrive.
public final class FlatMapMaybeObservable extends i1 {

    public final kj3 mapper;

    public final boolean delayErrors;

    public FlatMapMaybeObservable(wc6 source, kj3 mapper, boolean delayErrors) {
        super(source);
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public void v0(id6 observer) {
        // Each subscription gets its own FlatMapMaybeSubscriber, so counters and queue are not
        // shared between observers.
        X.d(new FlatMapMaybeSubscriber(observer, this.mapper, this.delayErrors));
    }

    public static final class FlatMapMaybeSubscriber extends AtomicInteger implements id6, x92 {
        public x92 upstream;
        public volatile boolean cancelled;
        public final id6 downstream;
        public final kj3 mapperFunction;
        public final boolean delayErrorsFlag;
        public final lb1 disposables;
        public final r70 errors;
        /**
         * Starts at 1 for upstream. h adds one per inner source, and every terminal event of
         * upstream or an inner source removes one, so 0 means all of them are finished.
         */
        public final AtomicInteger active;
        /**
         * Stays null until an inner success arrives while another thread holds the drain counter.
         * From then on it holds the single queue created by getOrCreateQueue.
         */
        public final AtomicReference queue;

        public FlatMapMaybeSubscriber(id6 downstream, kj3 mapper, boolean delayErrors) {
            this.downstream = downstream;
            this.mapperFunction = mapper;
            this.delayErrorsFlag = delayErrors;
            this.disposables = new lb1();
            this.errors = new r70();
            this.active = new AtomicInteger(1);
            this.queue = new AtomicReference<>();
        }

        @Override
        public void a(Throwable th) {
            // Upstream's share of active is dropped first, so a drain pass can see done once the
            // inner sources finish.
            this.active.decrementAndGet();
            if (this.errors.c(th)) {
                if (!this.delayErrorsFlag) {
                    // Without delayErrors, the inner sources are stopped at once.
                    this.disposables.c();
                }
                drain();
            }
        }

        @Override
        public void b() {
            this.active.decrementAndGet();
            drain();
        }

        @Override
        public void c() {
            // cancelled is set before anything else, so a drainLoop running on another thread
            // leaves its loop at its next check and clears the queue.
            this.cancelled = true;
            this.upstream.c();
            this.disposables.c();
            this.errors.d();
        }

        public void clear() {
            qv8 pending = (qv8) this.queue.get();
            if (pending != null) {
                pending.clear();
            }
        }

        @Override
        public boolean e() {
            return this.cancelled;
        }

        @Override
        public void f(x92 disposable) {
            if (da2.q(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.f(this);
            }
        }

        public void drain() {
            // The value counts drain requests. Only the caller that raises it from 0 runs
            // drainLoop. Other callers just raise the count, which makes the running loop take
            // another pass.
            if (getAndIncrement() == 0) {
                drainLoop();
            }
        }

        @Override
        public void h(Object value) {
            am5 source;
            try {
                Object mapped = this.mapperFunction.apply(value);
                // A null result becomes an exception, so it takes the same path as a mapper
                // failure: upstream is cancelled, and the error goes through a, which also drops
                // upstream's share of active.
                Objects.requireNonNull(mapped, "The mapper returned a null MaybeSource");
                source = (am5) mapped;
            } catch (Throwable th) {
                lu2.b(th);
                this.upstream.c();
                a(th);
                return;
            }
            // active is raised before subscribing. A source that finishes synchronously inside
            // source.a therefore cannot drive the count to 0 early.
            this.active.getAndIncrement();
            InnerObserver innerObserver = new InnerObserver();
            if (this.cancelled || !this.disposables.a(innerObserver)) {
                return;
            }
            source.a(innerObserver);
        }

        public void drainLoop() {
            id6 observer = this.downstream;
            AtomicInteger activeCount = this.active;
            AtomicReference pendingQueue = this.queue;
            // missed is the number of drain requests this pass accounts for. When the queue runs
            // dry, addAndGet(-missed) subtracts them, and a nonzero result means new requests
            // arrived. Example: the counter is 3 at the first dry poll, so missed 1 leaves 2; the
            // next dry pass subtracts 2 and reaches 0.
            int missed = 1;
            while (!this.cancelled) {
                // Without delayErrors, a recorded error takes priority over queued values, which
                // are discarded.
                if (!this.delayErrorsFlag && (Throwable) this.errors.get() != null) {
                    clear();
                    this.errors.f(observer);
                    return;
                }
                // done is read before polling. A value offered before the last source finished is
                // therefore still polled before the loop ends.
                boolean done = activeCount.get() == 0;
                qv8 pending = (qv8) pendingQueue.get();
                Object value;
                if (pending != null) {
                    value = pending.poll();
                } else {
                    value = null;
                }
                boolean empty = value == null;
                if (done && empty) {
                    this.errors.f(observer);
                    return;
                }
                if (empty) {
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                    continue;
                }
                observer.h(value);
            }
            clear();
        }

        public qv8 getOrCreateQueue() {
            qv8 created;
            // Lazy lock-free creation. If compareAndSet loses to another thread, the loop reads
            // again and returns the winner's queue, so all producers share one instance.
            do {
                qv8 existing = (qv8) this.queue.get();
                if (existing != null) {
                    return existing;
                }
                created = new qv8(ab6.e());
            } while (!this.queue.compareAndSet(null, created));
            return created;
        }

        public void innerComplete(InnerObserver innerObserver) {
            this.disposables.d(innerObserver);
            // Fast path: when no drain is running, this thread moves the counter from 0 to 1 and
            // checks for the end itself. decrementAndGet then releases the counter, and drainLoop
            // runs only if other requests arrived meanwhile.
            if (get() == 0) {
                if (compareAndSet(0, 1)) {
                    boolean done = this.active.decrementAndGet() == 0;
                    qv8 pending = (qv8) this.queue.get();
                    if (done && (pending == null || pending.isEmpty())) {
                        this.errors.f(this.downstream);
                        return;
                    } else if (decrementAndGet() == 0) {
                        return;
                    } else {
                        drainLoop();
                        return;
                    }
                }
            }
            this.active.decrementAndGet();
            drain();
        }

        public void innerError(InnerObserver innerObserver, Throwable th) {
            this.disposables.d(innerObserver);
            if (this.errors.c(th)) {
                if (!this.delayErrorsFlag) {
                    // Without delayErrors, both upstream and the remaining inner sources are
                    // stopped.
                    this.upstream.c();
                    this.disposables.c();
                }
                this.active.decrementAndGet();
                drain();
            }
        }

        public void innerSuccess(InnerObserver innerObserver, Object value) {
            this.disposables.d(innerObserver);
            if (get() == 0) {
                if (compareAndSet(0, 1)) {
                    this.downstream.h(value);
                    boolean done = this.active.decrementAndGet() == 0;
                    qv8 pending = (qv8) this.queue.get();
                    if (done && (pending == null || pending.isEmpty())) {
                        this.errors.f(this.downstream);
                        return;
                    } else if (decrementAndGet() == 0) {
                        return;
                    } else {
                        drainLoop();
                        return;
                    }
                }
            }
            qv8 orCreateQueue = getOrCreateQueue();
            // Several inner sources may reach this slow path on different threads at once, so each
            // offer holds the queue's monitor.
            synchronized (orCreateQueue) {
                orCreateQueue.offer(value);
            }
            // active drops only after the value is queued. A drainLoop that sees active at 0 will
            // still find this value.
            this.active.decrementAndGet();
            if (getAndIncrement() != 0) {
                return;
            }
            drainLoop();
        }

        /**
         * Holds its own subscription handle in the AtomicReference it extends. Each terminal call
         * goes back to the enclosing subscriber with this observer, which is then passed to
         * disposables.d.
         */
        public final class InnerObserver extends AtomicReference implements yl5, x92 {
            @Override
            public void a(Throwable th) {
                FlatMapMaybeSubscriber.this.innerError(this, th);
            }

            @Override
            public void b() {
                FlatMapMaybeSubscriber.this.innerComplete(this);
            }

            @Override
            public void c() {
                da2.a(this);
            }

            @Override
            public void d(Object value) {
                FlatMapMaybeSubscriber.this.innerSuccess(this, value);
            }

            @Override
            public boolean e() {
                return da2.b((x92) get());
            }

            @Override
            public void f(x92 disposable) {
                da2.p(this, disposable);
            }
        }
    }
}
