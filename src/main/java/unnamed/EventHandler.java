package unnamed;

/**
 * Context element that offers one call taking the caller's Continuation.
 */
public interface EventHandler extends CoroutineContextElement {
    Object handle(Continuation continuation);
}
