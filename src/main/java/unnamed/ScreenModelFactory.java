/*
 * Dagger factory for ScreenModel: each get() fetches an Interactor, Mapper, Scheduler, Store and
 * Navigator2 from their providers and builds a new ScreenModel through newInstance. create mirrors
 * the constructor, and both take the providers in the order newInstance takes its values.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScreenModelFactory implements Factory<ScreenModel> {
    public final Provider<Interactor> interactorProvider;
    public final Provider<Mapper> mapperProvider;
    public final Provider<Navigator2> navigatorProvider;
    public final Provider<Scheduler> schedulerProvider;
    public final Provider<Store> storeProvider;

    /**
     * Parameter position matters, not field order: provider3 must supply the Scheduler and
     * provider5 the Navigator2, matching the order create uses.
     */
    public ScreenModelFactory(Provider<Interactor> provider, Provider<Mapper> provider2, Provider<Scheduler> provider3, Provider<Store> provider4, Provider<Navigator2> provider5) {
        this.interactorProvider = provider;
        this.mapperProvider = provider2;
        this.schedulerProvider = provider3;
        this.storeProvider = provider4;
        this.navigatorProvider = provider5;
    }

    @Override
    public ScreenModel get() {
        // All five providers are queried again on every call, in the order newInstance takes them.
        return newInstance((Interactor) this.interactorProvider.get(), (Mapper) this.mapperProvider.get(), (Scheduler) this.schedulerProvider.get(), (Store) this.storeProvider.get(), (Navigator2) this.navigatorProvider.get());
    }

    public static ScreenModelFactory create(Provider<Interactor> provider, Provider<Mapper> provider2, Provider<Scheduler> provider3, Provider<Store> provider4, Provider<Navigator2> provider5) {
        return new ScreenModelFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static ScreenModel newInstance(Interactor interactor, Mapper mapper, Scheduler scheduler, Store store, Navigator2 navigator2) {
        return new ScreenModel(interactor, mapper, scheduler, store, navigator2);
    }
}
