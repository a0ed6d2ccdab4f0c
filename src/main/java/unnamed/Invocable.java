/*
 * Single-method contract taking an argument map, an error handler and a timeout handler, and
 * completing through a Kotlin Continuation.
 */
package unnamed;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface Invocable {
    Object invoke(
            final Map args,
            final Function2 errorHandler,
            final Function2 timeoutHandler,
            final Continuation block);
}
