/*
 * Supplies a shared executor that runs each task at once on the calling thread, and wraps a given
 * executor in a DelegatingExecutor.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class DirectExecutors {
    public static Executor directExecutor() {
        return DirectExecutor.INSTANCE;
    }

    public static Executor wrap(Executor executor) {
        return new DelegatingExecutor(executor);
    }

    public static enum DirectExecutor implements Executor {
        INSTANCE;


        private DirectExecutor() {
        }

        @Override
        public void execute(Runnable runnable) {
            // Runs inline, so any exception reaches the caller of execute.
            runnable.run();
        }
    }

}
