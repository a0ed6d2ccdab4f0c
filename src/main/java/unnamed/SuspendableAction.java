/*
 * Base for a step that takes a value and runs as a suspending call through the given continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendableAction {

    public abstract Object execute(Object value, Continuation continuation);
}
