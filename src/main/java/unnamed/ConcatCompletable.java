/*
 * Subscribes to every CompletableSource the iterable yields, one after another in a single loop,
 * without waiting for earlier ones to finish. Downstream completes once all sources and the
 * iteration itself are done. One inner observer is shared by all sources. It gathers their
 * disposables in a CompositeDisposable, counts outstanding work in an AtomicInteger, and uses its
 * own AtomicBoolean flag so downstream sees at most one error. Disposing the inner observer
 * disposes the composite, which stops the loop at its next check.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatCompletable
extends Completable {
    public final Iterable sources;

    public ConcatCompletable(Iterable iterable) {
        this.sources = iterable;
    }

    @Override
    public void subscribeActual(CompletableObserver completableObserver) {
        CompositeDisposable disposables = new CompositeDisposable();
        // Starts at 1 to stand for the iteration itself, so downstream cannot complete while
        // sources are still being pulled. The onComplete call at the end of iteration removes that
        // 1. With two sources that complete at once, the count goes 1, 2, 1, 2, 1 and then 0 on
        // the final call.
        AtomicInteger remaining = new AtomicInteger(1);
        ConcatInnerObserver concatInnerObserver = new ConcatInnerObserver(completableObserver, disposables, remaining);
        // The inner observer is handed downstream before any source is pulled, so a dispose from
        // downstream can stop the loop.
        completableObserver.onSubscribe(concatInnerObserver);
        Iterator iterator;
        try {
            Iterator sourceIterator = this.sources.iterator();
            Objects.requireNonNull(sourceIterator, "The source iterator returned is null");
            iterator = sourceIterator;
        }
        catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            // No source has been subscribed yet, so the error goes straight downstream.
            completableObserver.onError(throwable);
            return;
        }
        while (!disposables.isDisposed()) {
            boolean hasNext;
            try {
                hasNext = iterator.hasNext();
            }
            catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                // Disposes every source already subscribed before the error is reported through
                // the inner observer's one-error flag.
                disposables.dispose();
                concatInnerObserver.onError(throwable);
                return;
            }
            if (!hasNext) {
                concatInnerObserver.onComplete();
                return;
            }
            // Checked again after each iterator call, since an earlier source may have failed or
            // downstream may have disposed in the meantime.
            if (disposables.isDisposed()) {
                return;
            }
            CompletableSource source;
            try {
                Object next = iterator.next();
                Objects.requireNonNull(next, "The iterator returned a null CompletableSource");
                source = (CompletableSource)next;
            }
            catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                disposables.dispose();
                concatInnerObserver.onError(throwable);
                return;
            }
            if (disposables.isDisposed()) {
                return;
            }
            // Counted before subscribing, so a source that completes synchronously cannot drive
            // the count to 0 early.
            remaining.getAndIncrement();
            source.subscribe(concatInnerObserver);
        }
    }

    /**
     * Observer shared by every source and also used as the downstream disposable; its boolean
     * state marks that a terminal error or dispose has happened.
     */
    public static final class ConcatInnerObserver
    extends AtomicBoolean
    implements CompletableObserver,
    Disposable {
        public final CompletableObserver downstream;
        public final CompositeDisposable disposables;
        public final AtomicInteger remaining;

        public ConcatInnerObserver(CompletableObserver completableObserver, CompositeDisposable compositeDisposable, AtomicInteger atomicInteger) {
            this.downstream = completableObserver;
            this.disposables = compositeDisposable;
            this.remaining = atomicInteger;
        }

        @Override
        public void onError(Throwable throwable) {
            this.disposables.dispose();
            // Only the first error reaches downstream; later ones, and any that arrive after
            // dispose set the flag, go to the global RxJavaPlugins handler.
            if (this.compareAndSet(false, true)) {
                this.downstream.onError(throwable);
                return;
            }
            RxJavaPlugins.onError(throwable);
        }

        @Override
        public void onComplete() {
            // Called once per source and once more when iteration ends; only the call that drops
            // the count to 0 completes downstream.
            if (this.remaining.decrementAndGet() == 0) {
                this.downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            this.disposables.dispose();
            // Setting the flag routes any later error to the plugin handler instead of downstream.
            this.set(true);
        }

        @Override
        public boolean isDisposed() {
            return this.disposables.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Each source's disposable joins the composite, so one dispose cancels them all, and
            // one added after disposal is disposed at once.
            this.disposables.add(disposable);
        }
    }

}
