/*
 * Builds EventWorker instances from four providers. On each call, get pulls an Executor,
 * EventStore, WorkerDependency and Transformer from their providers and passes them to
 * newInstance. Every get therefore yields a new worker. The static create and newInstance let
 * callers build the factory, or a worker, without going through the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class EventWorkerFactory implements InstanceFactory {
    public final Provider<Executor> executorProvider;
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<WorkerDependency> dependencyProvider;
    public final Provider<Transformer> transformerProvider;

    public EventWorkerFactory(Provider<Executor> executorProvider, Provider<EventStore> eventStoreProvider, Provider<WorkerDependency> dependencyProvider, Provider<Transformer> transformerProvider) {
        super();
        this.executorProvider = executorProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.dependencyProvider = dependencyProvider;
        this.transformerProvider = transformerProvider;
    }

    public static EventWorkerFactory create(Provider<Executor> executorProvider, Provider<EventStore> eventStoreProvider, Provider<WorkerDependency> dependencyProvider, Provider<Transformer> transformerProvider) {
        return new EventWorkerFactory(executorProvider, eventStoreProvider, dependencyProvider, transformerProvider);
    }

    public static EventWorker newInstance(Executor executor, EventStore eventStore, WorkerDependency dependency, Transformer transformer) {
        return new EventWorker(executor, eventStore, dependency, transformer);
    }

    @Override
    public EventWorker get() {
        // Each call asks all four providers again, so whether dependencies are shared between
        // workers depends on how those providers are scoped.
        return newInstance(executorProvider.get(), eventStoreProvider.get(), dependencyProvider.get(), transformerProvider.get());
    }
}
