package unnamed;

/**
 * Decides on consent value based on result from {@link UserConsentModule}.
 */
public final class UserConsentFlow extends ConsentImplementation {

	public final UserConsentModule userConsentModule;

	/**
	 * @see UserConsentModule
	 */
	public UserConsentFlow(UserConsentModule userConsentModule) {
		super(Consent.UserDialog.INSTANCE);
		Intrinsics.checkNotNullParameter(userConsentModule, "userConsentModule");
		this.userConsentModule = userConsentModule;
	}

	@Override
	public Object applyValue(Object consentValue, Continuation consentStatusCallback) {
		// consentValue must be a Boolean; null or another type throws.
		return this.handleConsent(((Boolean) consentValue).booleanValue(), consentStatusCallback);
	}

	@Override
	public Object readValue(Continuation continuation) {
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
