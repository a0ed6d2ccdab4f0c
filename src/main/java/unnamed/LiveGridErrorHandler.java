/*
 * Error consumer for LiveGridBridge subscriptions: accept casts the item to Throwable and logs it
 * with a fixed message saying the module is not available.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

public final class LiveGridErrorHandler implements Consumer {
    public static final LiveGridErrorHandler INSTANCE = new LiveGridErrorHandler();

    public final void logError(Throwable th) {
        Logger3.get().withThrowable(th).log("LiveGridModule is not available");
    }

    @Override
    public void accept(Object obj) {
        logError((Throwable) obj);
    }
}
