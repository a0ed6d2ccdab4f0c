/*
 * Chains one Maybe into another: when the upstream succeeds, mapper turns its value into a second
 * MaybeSource, and that source's outcome becomes the downstream's outcome. FlatMapObserver sits on
 * the upstream and keeps its Disposable in a field. The AtomicReference it extends holds the inner
 * source's Disposable, which InnerObserver sets, and dispose tears down both. Errors and
 * completion from either stage go straight downstream.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class MaybeFlatMapSubscriber extends MaybeWithUpstream {

    public final Function mapper;

    public MaybeFlatMapSubscriber(MaybeSource source, Function mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(MaybeObserver downstream) {
        // A new FlatMapObserver is made per subscription, so separate subscribers share only the
        // mapper.
        this.source.subscribe(new FlatMapObserver(downstream, this.mapper));
    }

    public static final class FlatMapObserver extends AtomicReference<Disposable> implements MaybeObserver, Disposable {
        public Disposable upstream;

        public final MaybeObserver downstream;

        public final Function mapper;

        public FlatMapObserver(MaybeObserver downstream, Function mapper) {
            super();
            this.downstream = downstream;
            this.mapper = mapper;
        }

        public void onError(Throwable exception) {
            this.downstream.onError(exception);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            this.upstream.dispose();
        }

        @Override
        public void onSuccess(Object element) {
            MaybeSource source;
            // A mapper exception is sent to onError, and so is a null result, which requireNonNull
            // turns into a NullPointerException with that message. throwIfFatal lets fatal
            // throwables escape instead.
            try {
                Object result = this.mapper.apply(element);
                Objects.requireNonNull(result, "The mapper returned a null MaybeSource");
                source = (MaybeSource)result;
            }
            catch (Throwable throwable) {
                ExceptionUtils.throwIfFatal(throwable);
                this.downstream.onError(throwable);
                return;
            }

            // Skips the inner subscription if downstream disposed while the mapper ran.
            if (!this.isDisposed()) {
                source.subscribe(new InnerObserver());
            }
        }

        public boolean isDisposed() {
            return DisposableHelper.isDisposed(this.get());
        }

        public void onSubscribe(Disposable disposable) {
            // The upstream is stored before downstream.onSubscribe, so a dispose issued from
            // inside that callback reaches it. Downstream receives this object rather than the raw
            // upstream, so its dispose also cancels the inner source.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }

        }

        public final class InnerObserver implements MaybeObserver {
            public void onError(Throwable exception) {
                FlatMapObserver.this.downstream.onError(exception);
            }

            @Override
            public void onComplete() {
                FlatMapObserver.this.downstream.onComplete();
            }

            public void onSuccess(Object element) {
                FlatMapObserver.this.downstream.onSuccess(element);
            }

            public void onSubscribe(Disposable disposable) {
                // Stores the inner Disposable in the outer reference, where dispose and isDisposed
                // look for it.
                DisposableHelper.set(FlatMapObserver.this, disposable);
            }
        }
    }
}
