/*
 * A coroutine Job whose handle method takes a Continuation, which is how a Kotlin suspending call
 * looks from Java.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public interface EventHandler extends Job {
    Object handle(Continuation continuation);
}
