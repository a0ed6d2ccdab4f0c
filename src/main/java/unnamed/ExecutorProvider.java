/*
 * Holds one process-wide ExecutorServiceFactory, which callers read through getCurrent and which
 * starts as DEFAULT. Any thread can assign current, and because it is volatile, later reads see
 * the new factory. The default factory builds fixed-size pools whose idle threads time out.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorProvider {

    public static final ExecutorServiceFactory DEFAULT = new DefaultExecutorFactory();

    public static volatile ExecutorServiceFactory current;

    static {
        current = DEFAULT;
    }

    public static ExecutorServiceFactory getCurrent() {
        return current;
    }

    public static class DefaultExecutorFactory implements ExecutorServiceFactory {
        @Override
        public ExecutorService create(ThreadFactory threadFactory, ExecutorConfig executorConfig) {
            // A pool of one thread, so tasks run one at a time in the order they are submitted.
            return createPool(1, threadFactory, executorConfig);
        }

        public ExecutorService createPool(int corePoolSize, ThreadFactory threadFactory, ExecutorConfig executorConfig) {
            // Core and maximum sizes are equal and the queue is unbounded, so the pool never grows
            // past corePoolSize and extra tasks wait in the queue.
            ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(corePoolSize, corePoolSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), threadFactory);
            // Core threads also exit after 60 idle seconds, so an unused pool keeps no threads
            // alive.
            poolExecutor.allowCoreThreadTimeOut(true);
            // The wrapper hides the ThreadPoolExecutor setters, so callers cannot resize or
            // reconfigure the pool.
            return Executors.unconfigurableExecutorService(poolExecutor);
        }
    }
}
