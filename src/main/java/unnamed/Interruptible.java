/*
 * Coroutine context element exposing one boolean query, isInterrupted.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext.Element;

public interface Interruptible extends Element {
    boolean isInterrupted();
}
