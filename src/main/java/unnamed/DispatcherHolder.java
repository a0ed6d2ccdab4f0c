/*
 * Captures the main, default and IO coroutine dispatchers once at construction and hands them out
 * through getters, so code that needs dispatchers can receive them as one object.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class DispatcherHolder {

    public final CoroutineDispatcher mainDispatcher;

    public final CoroutineDispatcher defaultDispatcher;

    public final CoroutineDispatcher ioDispatcher;

    public DispatcherHolder() {
        this.mainDispatcher = Dispatchers.getMain();
        this.defaultDispatcher = Dispatchers.getDefault();
        this.ioDispatcher = Dispatchers.getIO();

    }

    public CoroutineDispatcher getDefaultDispatcher() {
        return this.defaultDispatcher;
    }

    public CoroutineDispatcher getMainDispatcher() {
        return this.mainDispatcher;
    }

    public CoroutineDispatcher getIoDispatcher() {
        return this.ioDispatcher;
    }
}
