/*
 * Reports whether a licensed feature is active by combining a setup flag stream with the license
 * state stream. Each pair is mapped through resolveState. getFirstState exposes the first combined
 * value or an error, and that stream is built lazily once and then reused.
 */
package unnamed;

public final class LicensedActivationState implements ActivationState {
    public final LicenseViewModel licensing;
    public final ApplicationSetupState applicationSetupState;
    public final Lazy firstStateLazy;

    /**
     * Rejects null arguments before storing them. The first-state stream isn't built until
     * getFirstState is first called.
     */
    public LicensedActivationState(LicenseViewModel licensing, ApplicationSetupState applicationSetupState) {
        Intrinsics.checkNotNullParameter(licensing, "licensing");
        Intrinsics.checkNotNullParameter(applicationSetupState, "applicationSetupState");
        this.licensing = licensing;
        this.applicationSetupState = applicationSetupState;
        final class FirstStateInitializer extends FunctionBase implements Callback0 {
            public FirstStateInitializer() {
                super(0);
            }

            @Override
            public final MappedFlow2 invoke() {
                MappedFlow2 firstState = LicensedActivationState.this.combinedState().firstOrError();
                Intrinsics.checkNotNullExpressionValue(firstState, "firstOrError(...)");
                return firstState;
            }
        }
        this.firstStateLazy = LazyKt.lazy(new FirstStateInitializer());
    }

    @Override
    public CombinedObservable combinedState() {
        // Builds a new combined stream on each call, so only getFirstState's stream is shared.
        CombinedObservable combined = CombinedObservable.combineLatest(startingChanges().toObservable(), this.licensing.observeLicenseState(), new ObjectCombiner() {
            @Override
            public Object combine(Object obj, Object obj2) {
                return combineTyped(((Boolean) obj).booleanValue(), (LicenseViewModel.LicenseState) obj2);
            }

            public final FeatureState combineTyped(boolean setupActive, LicenseViewModel.LicenseState licenseState) {
                Intrinsics.checkNotNullParameter(licenseState, "p1");
                return LicensedActivationState.combineStates(LicensedActivationState.this, setupActive, licenseState);
            }
        });
        Intrinsics.checkNotNullExpressionValue(combined, "combineLatest(...)");
        return combined;
    }

    public static final FeatureState combineStates(LicensedActivationState licensedActivationState, boolean setupActive, LicenseViewModel.LicenseState licenseState) {
        return licensedActivationState.resolveState(setupActive, licenseState);
    }

    public final StartingObservable startingChanges() {
        // The flag stream begins with TRUE before anything completeIfDisabled emits.
        StartingObservable stateFlow = this.applicationSetupState.completeIfDisabled().startWith(Boolean.TRUE).switchIfEmpty(MappedFlow2.just(Boolean.FALSE));
        Intrinsics.checkNotNullExpressionValue(stateFlow, "startWith(...)");
        return stateFlow;
    }

    public final FeatureState resolveState(boolean setupActive, LicenseViewModel.LicenseState licenseState) {
        // ACTIVE needs both the setup flag and a trial or valid license. Setup true with a trial
        // license gives ACTIVE, while setup false gives NOT_ACTIVE whatever the license.
        return (setupActive && (licenseState.isTrial() || licenseState.isValid())) ? FeatureState.ACTIVE : FeatureState.NOT_ACTIVE;
    }

    @Override
    public MappedFlow2 getFirstState() {
        // The Lazy holder computes the stream on first access and returns that same object
        // afterwards.
        return (MappedFlow2) this.firstStateLazy.getValue();
    }
}
