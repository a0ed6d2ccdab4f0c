/*
 * Flow collector whose emit always throws the stored Throwable unchanged, checked or not, through
 * sneakyThrow. The emitted value and the continuation are ignored.
 */
package unnamed;

public final class ThrowingFunction implements FlowCollector2 {

    public final Throwable exception;

    public ThrowingFunction(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public Object emit(Object value, ContinuationHandle continuation) {
        try {
            throw this.exception;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked Throwable leave without being declared or wrapped.
        throw (T) thrown;
    }
}
