/*
 * Builds an EventDispatcher2 from five providers. Each get() calls every provider's get() anew and
 * passes the results, in constructor order, to newInstance. create is a static shortcut for the
 * constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class LoaderFactory
implements ProviderFactory {
    /**
     * The five providers are untyped and get() casts their results, so each must yield the type
     * its position expects or a ClassCastException follows.
     */
    public final Provider executorProvider;
    public final Provider backendsProvider;
    public final Provider schedulerProvider;
    public final Provider eventStoreProvider;
    public final Provider transformerProvider;

    public LoaderFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.executorProvider = provider;
        this.backendsProvider = provider2;
        this.schedulerProvider = provider3;
        this.eventStoreProvider = provider4;
        this.transformerProvider = provider5;
    }

    public static LoaderFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new LoaderFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static EventDispatcher2 newInstance(Executor executor, TransportBackends transportBackends, UploadScheduler uploadScheduler, EventStore eventStore, Transformer transformer) {
        return new EventDispatcher2(executor, transportBackends, uploadScheduler, eventStore, transformer);
    }

    @Override
    public EventDispatcher2 get() {
        // Providers are queried in field order, executor first and transformer last, on every
        // call.
        return LoaderFactory.newInstance((Executor)this.executorProvider.get(), (TransportBackends)this.backendsProvider.get(), (UploadScheduler)this.schedulerProvider.get(), (EventStore)this.eventStoreProvider.get(), (Transformer)this.transformerProvider.get());
    }
}
