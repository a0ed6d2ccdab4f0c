/*
 * Completes each subscriber with an error fetched fresh from the supplier for that subscription.
 * If the supplier returns null or throws, that failure is delivered instead, after throwIfFatal
 * has had the chance to rethrow it.
 */
package unnamed;

public final class CompletableErrorSupplier extends MappedFlow2 {
    public final ValueSupplier errorSupplier;

    public CompletableErrorSupplier(ValueSupplier errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        Throwable error;
        try {
            error = (Throwable) ObjectChecks.requireNonNull(this.errorSupplier.get(), "Supplier returned a null Throwable.");
        } catch (Throwable failure) {
            error = failure;
            ExceptionUtils.throwIfFatal(error);
        }
        EmptyDisposables.error(error, observer);
    }
}
