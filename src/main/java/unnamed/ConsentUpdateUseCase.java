/*
 * Reads and writes the EULA consent flag held by UserConsentModule through the base class's
 * continuation-taking entry points. fetch returns the stored flag boxed as a Boolean. invoke
 * stores a new value and completes at once with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;

public final class ConsentUpdateUseCase extends ConsentImplementation {
    public final UserConsentModule consentModule;

    public ConsentUpdateUseCase(UserConsentModule userConsentModule) {
        super(Consent.Eula.INSTANCE);
        consentModule = userConsentModule;
    }

    @Override
    public Object fetch(Continuation continuation) {
        return Boxing.boxBoolean(consentModule.isConsentGiven());
    }

    public Object setConsent(boolean consentValue, Continuation continuation) {
        consentModule.setConsentGiven(consentValue);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value, Continuation continuation) {
        // Unboxing throws NullPointerException for null and ClassCastException for a non-Boolean
        // argument.
        return this.setConsent((Boolean) value, continuation);
    }
}
