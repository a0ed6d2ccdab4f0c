/*
 * Provider methods that bind offer types: two return the injected implementation unchanged, one
 * builds an array of three offer factories, and one wraps two config updaters in a
 * CombinedOfferConfig. Each argument is null-checked by name before use.
 */
package unnamed;

public final class OfferModule {
    public final OfferScheduler provideScheduler(OfferSchedulerImpl scheduler) {
        NullChecks.checkParameter(scheduler, "scheduler");
        return scheduler;
    }

    public final OfferFactory[] provideOfferFactories(WinBackOfferFactory winBackOfferFactory, InstallOfferFactory installOfferFactory, RegularOfferCreator regularOfferFactory) {
        NullChecks.checkParameter(winBackOfferFactory, "winBackOfferFactory");
        NullChecks.checkParameter(installOfferFactory, "installOfferFactory");
        NullChecks.checkParameter(regularOfferFactory, "regularOfferFactory");
        // The order is win-back, install, then regular, and any code walking the array sees them
        // in that order.
        return new OfferFactory[]{winBackOfferFactory, installOfferFactory, regularOfferFactory};
    }

    public final ScopeProvider2 provideOfferManager(FirebaseConfigUpdater firebaseConfigUpdater, LocalOffersConfigUpdater localOffersConfigUpdater) {
        NullChecks.checkParameter(firebaseConfigUpdater, "firebaseConfigUpdater");
        NullChecks.checkParameter(localOffersConfigUpdater, "localOffersConfigUpdater");
        return new CombinedOfferConfig(firebaseConfigUpdater, localOffersConfigUpdater);
    }

    public final SpecialOffersSource provideImpl(SpecialOffersSourceImpl impl) {
        NullChecks.checkParameter(impl, "impl");
        return impl;
    }
}
