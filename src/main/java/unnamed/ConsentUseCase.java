/*
 * Consent use case backed by UserConsentModule. It starts in the PENDING state, reads the current
 * consent from the module in fetch, and stores a new value through invoke.
 */
package unnamed;

public final class ConsentUseCase extends ConsentImplementation {
    public final UserConsentModule userConsentModule;

    public ConsentUseCase(UserConsentModule userConsentModule) {
        super(Consent.PENDING.INSTANCE);
        Checks.checkParameter(userConsentModule, "userConsentModule");
        this.userConsentModule = userConsentModule;
    }

    @Override
    public Object invoke(Object obj, SuspendContinuation continuation) {
        // The argument is unboxed from Boolean, so a null argument throws NullPointerException.
        return setConsent((Boolean) obj, continuation);
    }

    @Override
    public Object fetch(SuspendContinuation continuation) {
        return Boxes.boxBoolean(this.userConsentModule.isConsentGiven());
    }

    public Object setConsent(boolean consentGiven, SuspendContinuation continuation) {
        this.userConsentModule.setConsentGiven(consentGiven);
        return UnitValue.INSTANCE;
    }
}
