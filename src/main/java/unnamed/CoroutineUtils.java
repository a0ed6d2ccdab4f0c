package unnamed;

/**
 * Container for utility functions used to run coroutines.
 */
public abstract class CoroutineUtils {
    // Checks the context element stored under the key, then delegates to the frame clock call.
    public static final Object runWithHandler(Function1 handler, Continuation continuation) {
        // The context check runs first, so withFrame is reached only after it returns.
        Preconditions.check(continuation.getContext().get(FontCatalog.DEFAULT));
        return FrameClockKt.withFrame(handler, continuation);
    }
}
