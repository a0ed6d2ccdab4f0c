package unnamed;

public final class ConsentUpdateUseCase extends ConsentImplementation {
    public final UserConsentModule consentModule;

    public ConsentUpdateUseCase(UserConsentModule userConsentModule) {
        super(Consent.Kind.INSTANCE);
        consentModule = userConsentModule;
    }

    @Override
    public Object fetchConsent(SuspendContinuation continuation) {
        return BooleanBoxing.box(consentModule.isConsentGiven());
    }

    public Object setConsent(boolean consentValue, SuspendContinuation continuation) {
        consentModule.setConsentGiven(consentValue);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object value, SuspendContinuation continuation) {
        return this.setConsent((Boolean) value, continuation);
    }
}
