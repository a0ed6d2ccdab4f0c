package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Makes the executors of the app's task queues, their threads from the given factory.
 */
public interface ExecutorServiceFactory {
    ExecutorService create(ThreadFactory threadFactory, ExecutorConfig executorConfig);
}
