package unnamed;

public final class ProtectionState implements FeatureStateProvider, BrowserConfigurationsProvider {

    public final Observable stateObservable;
    public final MappedFlow2 initialState;
    public final Lazy activeStateLazy;
    public final Lazy inactiveStateLazy;
    public final boolean featureEnabled;
    public FeatureState currentState;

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

        // Computed once at construction; later changes to the product config or work-profile
        // status are not picked up.
        featureEnabled = (boolean) productConfig.get(ProductFeatures.APP_PROTECTIONS) && !isInstalledOnWorkProfile.check();
        // combineLatest emits only after all three sources have emitted, and then again on any
        // change.
        stateObservable = Observable
                .combineLatest(
                        licensing.getLicenseStates().map(LicenseStateMapper.INSTANCE),
                        settings.observe().map(ProtectionStateMapper.INSTANCE),
                        FlowConversions.asObservableDefault(applicationSetupMonitor.observeSetupFinished(), null, 1, null),
                        (isLicensed, isEnabled, setupFinished) ->
                                computeState((Boolean) isLicensed, (Boolean) isEnabled, (Boolean) setupFinished)
                )
                .distinctUntilChanged()
                .observeOn(SchedulerProvider.defaultScheduler())
                .doOnNext(featureState -> {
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

        // Subscribing here also triggers the shared connection; late callers receive the replayed
        // latest state.
        initialState = getStateObservable().firstOrError();

        // Holds NOT_AVAILABLE until the shared stream first emits.
        currentState = FeatureState.NOT_AVAILABLE;

        final class ActiveStateSupplier extends FunctionBase implements Callback0 {

            public ActiveStateSupplier() {
                super(0);
            }

            @Override
            public final Observable invoke() {
                return getStateObservable()
                        .switchMap(new FeatureStateMapper(settings));
            }
        }

        // Lazy, so the switchMap chain is built only on first access and then reused.
        activeStateLazy = LazyKt.lazy(
                new ActiveStateSupplier()
        );

        final class LazyStateSupplier extends FunctionBase implements Callback0 {

            public LazyStateSupplier() {
                super(0);
            }

            @Override
            public final Observable invoke() {
                return getStateObservable()
                        .switchMap(new LazyFeatureStateMapper(settings));
            }
        }

        inactiveStateLazy = LazyKt.lazy(
                new LazyStateSupplier()
        );
    }

    @Override
    public Observable getStateObservable() {
        return stateObservable;
    }

    @Override
    public MappedFlow2 getInitialState() {
        return initialState;
    }

    public final void logStateChange(FeatureState currentState) {
        Diagnostics.forFeature(AntiphishingFeatureConfig.class)
                .put("App Protections State", currentState.name())
                .record("State changed");
    }

    /**
     * Checks run in order: feature availability, then setup, then both flags. Example: available,
     * set up, licensed, not enabled gives NOT_ACTIVE.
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
