package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

/**
 * Decides on consent value based on result from {@link UserConsentModule}.
 */
public final class UserConsentFlow extends ConsentImplementation {

	public final UserConsentModule userConsentModule;

	/**
	 * @see UserConsentModule
	 */
	public UserConsentFlow(UserConsentModule userConsentModule) {
		super(Consent.Eula.INSTANCE);
		Intrinsics.checkNotNullParameter(userConsentModule, "userConsentModule");
		this.userConsentModule = userConsentModule;
	}

	@Override
	public Object invoke(Object consentValue, Continuation consentStatusCallback) {
		// consentValue must be a Boolean; null or another type throws.
		return this.handleConsent(((Boolean) consentValue).booleanValue(), consentStatusCallback);
	}

	@Override
	public Object fetch(Continuation continuation) {
		return Boxing.boxBoolean(this.userConsentModule.isConsentGiven());
	}

	public Object handleConsent(boolean accepted, Continuation consentHandler) {
		// Only acceptance reaches the module. False leaves it untouched, so consent is never
		// revoked here.
		if (accepted) {
			this.userConsentModule.giveConsent();
		}

		return Unit.INSTANCE;
	}
}
