/*
 * Derives the app protection feature state from three inputs: the license trial flag, the settings
 * enabled flag and the application setup flow. Whenever any input emits, the state is recomputed
 * through computeState. Repeated states are dropped, and delivery moves to the computation
 * scheduler. Each new state is stored in currentState and logged, and the latest one is replayed
 * to late subscribers. initialState is the stream's first state, and the two lazies build on the
 * stream to also follow the settings snapshots.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.rx3.RxConvertKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ProtectionState implements FeatureStateProvider, BrowserConfigurationsProvider {

    public final Observable stateObservable;
    public final Single initialState;
    public final Lazy activeStateLazy;
    public final Lazy inactiveStateLazy;
    public final boolean featureEnabled;
    public volatile FeatureState currentState;

    public ProtectionState(
            PriceCatalog productConfig,
            LicenseViewModel licensing,
            AppProtectionSettings settings,
            WorkProfileDetector isInstalledOnWorkProfile,
            ApplicationSetupMonitor applicationSetupMonitor
    ) {
        Intrinsics.checkNotNullParameter(productConfig, "productConfig");
        Intrinsics.checkNotNullParameter(licensing, "licensing");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(isInstalledOnWorkProfile, "isInstalledOnWorkProfile");
        Intrinsics.checkNotNullParameter(applicationSetupMonitor, "applicationSetupMonitor");

        // Read once, at construction. If the product lacks the feature or the app runs on a work
        // profile, computeState returns NOT_AVAILABLE for every input.
        featureEnabled = (boolean) productConfig.get(ProductFeatures.APP_PROTECTIONS) && !isInstalledOnWorkProfile.check();
        // Nothing runs until the first subscriber, when autoConnect connects the replay; each
        // later subscriber receives the latest state at once. distinctUntilChanged comes before
        // doOnNext, so only real changes reach currentState and the log. The error logger comes
        // after autoConnect, so it runs for each subscriber that sees the error.
        stateObservable = Observable
                .combineLatest(
                        licensing.observeLicenseState().map(LicenseStateMapper.INSTANCE),
                        settings.observe().map(ProtectionStateMapper.INSTANCE),
                        RxConvertKt.asObservable(applicationSetupMonitor.getSetupFlow(), EmptyCoroutineContext.INSTANCE),
                        (isLicensed, isEnabled, setupFinished) ->
                                computeState((Boolean) isLicensed, (Boolean) isEnabled, (Boolean) setupFinished)
                )
                .distinctUntilChanged()
                .observeOn(Schedulers.computation())
                .doOnNext(featureState -> {
                    // Written on the computation scheduler and read through getCurrentState from
                    // any thread, which is why the field is volatile.
                    currentState = (FeatureState) featureState;
                    logStateChange((FeatureState) featureState);
                })
                .replay(1)
                .autoConnect()
                .doOnError(error ->
                        Logger3.create()
                                .forClass(getClass())
                                .withThrowable((Throwable) error)
                                .error("2b7cfe29a7d18a2168c7da79ae4d6d7031adfbc72e1e5324bcbe68b73a8d6398")
                );

        // firstOrError subscribes to the shared stream, so using initialState also starts the
        // stream. It fails if the stream errors or ends before its first state.
        initialState = getStateObservable().firstOrError();

        // Set before any subscriber can start the stream, so getCurrentState reports NOT_AVAILABLE
        // until the first state arrives.
        currentState = FeatureState.NOT_AVAILABLE;

        final class ActiveStateSupplier extends Lambda implements Function0 {

            public ActiveStateSupplier() {
                super(0);
            }

            @Override
            public final Observable invoke() {
                return getStateObservable()
                        .switchMap(new FeatureStateMapper(settings));
            }
        }

        // Built on first access only. While the combined state is ACTIVE, this stream follows each
        // snapshot's isActive flag, and switchMap drops that inner stream as soon as the combined
        // state changes.
        activeStateLazy = LazyKt.lazy(
                new ActiveStateSupplier()
        );

        final class LazyStateSupplier extends Lambda implements Function0 {

            public LazyStateSupplier() {
                super(0);
            }

            @Override
            public final Observable invoke() {
                return getStateObservable()
                        .switchMap(new LazyFeatureStateMapper(settings));
            }
        }

        // Works like activeStateLazy but follows the secondary active flag through
        // LazyFeatureStateMapper.
        inactiveStateLazy = LazyKt.lazy(
                new LazyStateSupplier()
        );
    }

    @Override
    public Observable getStateObservable() {
        return stateObservable;
    }

    @Override
    public Single getInitialState() {
        return initialState;
    }

    public final void logStateChange(FeatureState currentState) {
        Logger3.info().forClass(AntiphishingFeatureConfig.class)
                .with("App Protections State", currentState.name())
                .log("State changed");
    }

    /**
     * For example, with the feature enabled: an unfinished setup gives NOT_ACTIVE whatever the
     * license says. Licensed, enabled and set up gives ACTIVE, and licensed but disabled gives
     * NOT_ACTIVE.
     */
    public final FeatureState computeState(boolean isLicensed, boolean isEnabled, boolean setupFinished) {
        if (!featureEnabled) {
            return FeatureState.NOT_AVAILABLE;
        }

        if (!setupFinished) {
            return FeatureState.NOT_ACTIVE;
        }

        return (isLicensed && isEnabled) ? FeatureState.ACTIVE : FeatureState.NOT_ACTIVE;
    }

    public final FeatureState getCurrentState() {
        return currentState;
    }
}
