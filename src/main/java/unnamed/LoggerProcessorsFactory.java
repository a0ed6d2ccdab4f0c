/*
 * Dagger factory for the qualified list of Tracker processors. get() pulls the extra processor
 * list and the statistic handler from their providers and hands both to
 * LoggerModule.createProcessors.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.quanorix.next.hilt.qualifier.CommonLoggerProcessors")
@DaggerGenerated
public final class LoggerProcessorsFactory implements Provider<List<Tracker>> {
    public final LoggerModule module;
    public final Provider listProvider;
    public final Provider handlerProvider;

    public LoggerProcessorsFactory(LoggerModule module, Provider listProvider, Provider handlerProvider) {
        this.module = module;
        this.listProvider = listProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public List get() {
        // The two provider results are cast to List and StatisticEventHandler. Nothing is cached
        // here, so every call builds the list again.
        return provideLoggerProcessors(module, (List) listProvider.get(), (StatisticEventHandler) handlerProvider.get());
    }

    public static LoggerProcessorsFactory create(LoggerModule module, Provider listProvider, Provider handlerProvider) {
        return new LoggerProcessorsFactory(module, listProvider, handlerProvider);
    }

    public static List provideLoggerProcessors(LoggerModule module, List extraProcessorList, StatisticEventHandler eventHandler) {
        // A null result from createProcessors fails here with NullPointerException, not later.
        return (List) Preconditions.checkNotNullFromProvides(module.createProcessors(extraProcessorList, eventHandler));
    }
}
