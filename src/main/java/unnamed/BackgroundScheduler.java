package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The one background thread on which the native engine's asynchronous commands run, in order.
 */
public final class BackgroundScheduler {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private BackgroundScheduler() {
    }

    public static Executor get() {
        return EXECUTOR;
    }
}
