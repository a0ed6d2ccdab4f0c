/*
 * Maps the single success value of source through mapper and passes the result downstream.
 * subscribeActual wraps the downstream observer in SingleMapObserver, which forwards the
 * subscription and errors unchanged.
 */
package unnamed;

import java.util.Objects;

public final class SingleMap extends MappedFlow2 {
    public final ObservableSource source;
    public final Function mapper;

    public SingleMap(ObservableSource observableSource, Function function) {
        this.source = observableSource;
        this.mapper = function;
    }

    @Override
    public void subscribeActual(SingleObserver singleObserver) {
        this.source.subscribe(new SingleMapObserver(singleObserver, this.mapper));
    }

    public static final class SingleMapObserver implements SingleObserver {
        public final SingleObserver downstream;
        public final Function mapper;

        public SingleMapObserver(SingleObserver singleObserver, Function function) {
            this.downstream = singleObserver;
            this.mapper = function;
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        /**
         * A throwing mapper or a null result becomes onError, after ExceptionUtils.throwIfFatal
         * has seen the throwable.
         */
        @Override
        public void onSuccess(Object obj) {
            Object mapped;
            try {
                mapped = this.mapper.apply(obj);
                Objects.requireNonNull(mapped, "The mapper function returned a null value.");
            } catch (Throwable th) {
                ExceptionUtils.throwIfFatal(th);
                onError(th);
                // Returning here means downstream receives either onError or onSuccess, never
                // both.
                return;
            }
            // Kept outside the try, so an exception thrown by downstream is not fed back into
            // onError.
            this.downstream.onSuccess(mapped);
        }
    }

}
