package unnamed;

/**
 * Observable decorator that passes each value and disposable straight through and runs
 * errorHandler on an error before forwarding it. Subscribing wraps the downstream observer in an
 * ErrorHandlingObserver and subscribes that wrapper to upstream.
 */
public final class ErrorHandlingObservable extends ao8 {

    public final ip8 upstream;
    public final yg1 errorHandler;

    public ErrorHandlingObservable(ip8 upstream, yg1 errorHandler) {
        this.upstream = upstream;
        this.errorHandler = errorHandler;
    }

    @Override
    public void J(ap8 observer) {
        this.upstream.b(new ErrorHandlingObserver(observer));
    }

    public final class ErrorHandlingObserver implements ap8 {
        public final ap8 downstream;

        public ErrorHandlingObserver(ap8 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void a(Throwable error) {
            try {
                ErrorHandlingObservable.this.errorHandler.h(error);
            } catch (Throwable handlerError) {
                lu2.b(handlerError);
                // If the handler itself throws, the error sent downstream becomes an nb1 built
                // from both the original and the handler's throwable, so neither is lost;
                // otherwise the original error is forwarded unchanged.
                error = new nb1(error, handlerError);
            }
            this.downstream.a(error);
        }

        @Override
        public void d(Object obj) {
            this.downstream.d(obj);
        }

        @Override
        public void f(x92 disposable) {
            this.downstream.f(disposable);
        }
    }
}
