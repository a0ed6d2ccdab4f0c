/*
 * Verifies account credentials and registers, associates and disassociates a device account, each
 * entry point picked by a request key through @Handler. Verification returns an AsyncResult that
 * can be completed twice. The first completion comes at once from a locally stored SHA-1 password
 * hash when one exists: -1 on match, 542183426 otherwise. The second comes from the callbacks of
 * the AuthenticationRequest, which is sent regardless. License settings hold the shared password
 * hash and request token, and preferences receive result codes and login events. accountName
 * carries the signed-in user from onRegisterResult to the association lookup, and
 * authenticateAndAssociate chains verifyInternal, onAuthenticateResult, fetchAssociation and
 * storeAssociation, reporting through ResultNotifier.
 */
package unnamed;

import com.quanorix.framework.commands.Handler;

public class CloudAssociationHandler extends BaseModule {

	/**
	 * Empty until onRegisterResult stores the username of a successful authentication.
	 * onAuthenticateResult passes it to fetchAssociation, so an association made before any
	 * success uses "".
	 */
	public String accountName = "";

	@Handler(declaredIn = RequestTypes.class, key = "ECP_VERIFY_CREDENTIALS")
	private AsyncResult<Long> verifyCredentials(final Credentials credentials) {
		final AsyncResult<Long> disposable = new AsyncResult<Long>();
		boolean cacheValidationOK = false;

		// With a stored hash the caller gets an answer before the network replies;
		// cacheValidationOK tells the later callbacks that the offline check passed.
		if (isOfflineValidationAvailable()) {
			if (checkHash(credentials.getPassword())) {
				disposable.complete(Long.valueOf(-1L));
				cacheValidationOK = true;
			} else {
				disposable.complete(Long.valueOf(542183426L));
			}
		}
		// The network verification still runs after an offline answer, and its result is forwarded
		// into the same disposable.
		verifyWithoutPassword(credentials, cacheValidationOK).subscribe(new ResultObserver()
				.onResult(new ValueCallback<Long>() {
					@Override
					public void onRevision(Long aLong) {
						disposable.complete(aLong);
					}
				}));
		return disposable;
	}

	@Handler(declaredIn = RequestTypes.class, key = "ECP_VERIFY_CREDENTIALS_WITH_ASSOCIATION")
	private AsyncResult<Long> verifyCredentialsWithAssociation(final Credentials credentials) {
		final AsyncResult<Long> disposable = new AsyncResult<Long>();
		boolean cacheValidationOK = false;

		if (isOfflineValidationAvailable()) {
			if (checkHash(credentials.getPassword())) {
				disposable.complete(Long.valueOf(-1L));
				cacheValidationOK = true;
			} else {
				disposable.complete(Long.valueOf(542183426L));
			}
		}

		// The true isImmediate here sends a failing code other than 1 into handleAuthResult's
		// associated-account lookup.
		verifyWithSha256(credentials, true, cacheValidationOK).subscribe(new ResultObserver()
				.onResult(new ValueCallback<Long>() {
					@Override
					public void onRevision(Long aLong) {
						disposable.complete(aLong);
					}
				}));
		return disposable;
	}

	@Handler(declaredIn = ProductConstants.class, key = "PWD_PORTAL_OFFLINE_VALIDATION_AVAILABLE")
	private boolean isOfflineValidationAvailable() {
		// clearPassword stores "", which switches offline validation off until storePasswordHash
		// runs again.
		return !StringUtils.isEmpty((String) getLicenseSettings().get(PreferenceKeys.PASSWORD_HASH));
	}

	public void clearSession() {
		getLicenseSettings().set(PreferenceKeys.REQUEST_TOKEN, null);
		getLicenseSettings().set(PreferenceKeys.ASSOCIATED_ACCOUNT, null);

		getPreferences().remove(Events.LOGIN_STATE);

	}

	@Handler(declaredIn = RequestTypes.class, key = "ECP_REGISTER_AND_ASSOCIATE")
	public void registerAndAssociate(RegistrationData data) {
		data.setAppInfo(getService(AppInfoProvider.class).getAppInfo());
		data.setLanguage(LanguageUtils.platformCodeOf(getService(Localizations.class).getLanguage()));
		data.setDeviceId(getModule(ShellUtils.class).getDeviceId());

		// On success, onRegisterAndAssociate authenticates with the registered credentials; an
		// error code is stored under ASSOCIATION_RESULT.
		getPreferences().sendRequest(RequestTypes.ecpSendRequest, new RegistrationRequest(
				new ResponseCallbacks()
				.onSuccess(new ValueCallback<Revision>() {
					@Override
					public void onRevision(Revision aChunk) {
						onRegisterAndAssociate(aChunk);
					}
				})
				.onError(new ValueCallback<Long>() {
					@Override
					public void onRevision(Long aResult) {
						saveTimestamp(aResult.longValue());
					}
				}),
				data));
	}

	/**
	 * Stores whatever long it gets under ASSOCIATION_RESULT; callers pass result codes and 0.
	 */
	public void saveTimestamp(final long aResult) {
		getPreferences().putLong(Events.ASSOCIATION_RESULT, aResult);
	}

	public final void removeKey() {
		getPreferences().remove(Events.ASSOCIATION_KEY);
	}

	public void storePasswordHash(String passwordHash) {
		// Stores the SHA-1 of the plain password so checkHash can compare a later password
		// offline.
		passwordHash = HashUtils.hash(passwordHash, HashType.SHA1);
		getLicenseSettings().set(PreferenceKeys.PASSWORD_HASH, passwordHash);
	}

	public final void fetchAssociation(final String username, final boolean isImmediate) {
		getController(AssociationService.class)
		.associate(username)
		.execute()
		.onSuccess(new ValueCallback<AssociationRequest.AssociationData>() {
			@Override
			public void onRevision(final AssociationRequest.AssociationData aResult) {
				onAssociationDone(isImmediate, aResult);
			}
		})
		.onFailure(new ValueCallback<Long>() {
			@Override
			public void onRevision(final Long aResult) {
				reportAssociation(isImmediate, aResult);
			}
		});
	}

	public final AsyncResult<Long> verifyWithoutPassword(Credentials cred, boolean cacheValidationOK) {
		return verifyInternal("", cred, cacheValidationOK);
	}

	public final AsyncResult<Long> verifyInternal(final String username, final Credentials cred, final boolean cacheValidationOK) {
		AsyncResult<Long> d = new AsyncResult<Long>();
		AuthenticationRequest registerRequest = buildRegisterRequest(d, username, cred, cacheValidationOK);
		// The request carries the username with "NONE" in the password slot and AUTHORIZE_ONLY
		// mode, not the caller's password.
		registerRequest.applyCredentials(new Credentials(cred.getUsername(), "NONE", Credentials.AuthMode.AUTHORIZE_ONLY));
		getPreferences().sendRequest(RequestTypes.ecpSendRequest, registerRequest);

		return d;
	}

	public final AsyncResult<Long> verifyWithSha256(Credentials cred, boolean isImmediate, boolean cacheValidationOK) {
		final AsyncResult<Long> d = new AsyncResult<Long>();

		final AuthenticationRequest registerRequest = buildVerifyRequest(d, cred, isImmediate, cacheValidationOK);
		// Here "SHA256" fills the password slot, and an error goes to onVerifyCallback.
		registerRequest.applyCredentials(new Credentials(cred.getUsername(), "SHA256", Credentials.AuthMode.AUTHORIZE_ONLY));
		registerRequest.setResendVerification(true);
		getPreferences().sendRequest(RequestTypes.ecpSendRequest, registerRequest);

		return d;
	}

	/**
	 * Looks up the server-side associated account after a failed immediate verification; its
	 * isImmediate parameter receives cacheValidationOK from onVerifyCallback. A valid e-mail that
	 * differs, ignoring case, from the credentials' own triggers one retry with that e-mail and
	 * the same password. The retry passes isImmediate false, so its failure completes d directly
	 * and cannot loop back here.
	 */
	public final void handleAuthResult(final AsyncResult<Long> d, final Long xt, final Credentials cred, final boolean isImmediate) {
		GetAssociatedAccountRequest accountRequest = new GetAssociatedAccountRequest(new AccountRequest.RevisionListener() {
			@Override
			public void onRevision(ResultCode aResult) {
				// a refused request has no account, as an account without an e-mail address
				String email = aResult instanceof Revision ? ((GetAssociatedAccountRequest.AccountState) ((Revision) aResult).getData()).getEmail() : "";
				if (!StringUtils.isEmpty(email) && StringUtils.isValidEmail(email) && !email.equalsIgnoreCase(cred.getEmail())) {
					CloudAssociationHandler.this.getPreferences().putString(Events.ACCOUNT_EMAIL, email);
					CloudAssociationHandler
					.this.verifyWithSha256(new Credentials(email, cred.getPassword(), cred.getMode()), false, isImmediate)
					.subscribe(new ResultObserver().onResult(new ValueCallback<Long>() {
						@Override
						public void onRevision(Long aResult) {
							d.complete(aResult);
						}
					}));
				} else {
					// For 542183426 the stored hash is cleared; d may first get 2 and is then
					// completed with xt as well.
					if (xt.longValue() == 542183426L) {
						clearPassword();
						if (isImmediate) {
							d.complete(2L);
						}
					}
					d.complete(xt);
				}
			}

			@Override
			public void onDelay(long delay) {
				// A delayed answer skips the lookup and completes with the original code.
				if (xt.longValue() == 542183426L) {
					clearPassword();
				}
				d.complete(xt);
			}
		});

		CloudAssociationHandler.this.getPreferences().sendRequest(RequestTypes.ecpSendRequest, accountRequest);
	}

	public void clearPassword() {
		getLicenseSettings().set(PreferenceKeys.PASSWORD_HASH, "");
	}

	/**
	 * Success goes to onRegisterResult, which stores hash, token and accountName; errors go to
	 * onVerifyResult.
	 */
	public final AuthenticationRequest buildRegisterRequest(final AsyncResult<Long> d, final String username, final Credentials cred, final boolean cacheValidationOK) {
		ResponseCallbacks loginRequest = new ResponseCallbacks()
			.onSuccess(new ValueCallback<Revision>() {
				@Override
				public void onRevision(Revision aResponse) {
					onRegisterResult(cred, d, aResponse);
				}
			})
		    .onError(new ValueCallback<Long>() {
				@Override
				public void onRevision(Long xt) {
					onVerifyResult(cacheValidationOK, d, xt);
				}
			});

		return new AuthenticationRequest(username, loginRequest);
	}

	public final AuthenticationRequest buildVerifyRequest(final AsyncResult<Long> d, final Credentials cred, final boolean isImmediate, final boolean cacheValidationOK) {
		ResponseCallbacks loginRequest = new ResponseCallbacks()
			.onSuccess(new ValueCallback<Revision>() {
				@Override
				public void onRevision(Revision aResponse) {
					onSimpleRegisterResult(cred, d, aResponse);
				}
			})
			.onError(new ValueCallback<Long>() {
				@Override
				public void onRevision(Long xt) {
					onVerifyCallback(isImmediate, d, cred, cacheValidationOK, xt);
				}
			});

		return new AuthenticationRequest(loginRequest);
	}

	@Handler(declaredIn = RequestTypes.class, key = "ECP_DISASSOCIATE")
	public void disassociate(DisassociationData data) {
		ResponseCallbacks loginRequest = new ResponseCallbacks()
			.onSuccess(new ValueCallback<Revision>() {
				@Override
				public void onRevision(Revision aResult) {
					onDisassociateResult(aResult);
				}
			})
		    .onError(new ValueCallback<Long>() {
				@Override
				public void onRevision(Long aResult) {
					reportDisassociation(aResult);
				}
			});
		getPreferences().sendRequest(RequestTypes.ecpSendRequest, new DisassociateRequest(loginRequest, data));
	}

	public final void reportDisassociation(final long aResult) {
		getPreferences().putLong(Events.DISASSOCIATION_RESULT, aResult);
	}

	@Handler(declaredIn = RequestTypes.class, key = "ECP_AUTHENTICATE_AND_ASSOCIATE")
	public void authenticateAndAssociate(AuthenticationData login) {
		verifyInternal(login.getUsername(), login.getCredentials(), false)
			.subscribe(new ResultObserver()
					.onResult(new ValueCallback<Long>() {
						@Override
						public void onRevision(Long aResult) {
							onAuthenticateResult(login, aResult);
						}
					}));
	}

	public final boolean checkHash(String passwordHash) {
		String cachedHash = (String) getLicenseSettings().get(PreferenceKeys.PASSWORD_HASH);
		// The shown callers check isOfflineValidationAvailable first, so the cached hash is
		// non-empty here.
		return getController(HashVerifier.class).verify(passwordHash, HashType.SHA1, cachedHash);
	}

	public final void onAssociationDone(final boolean isImmediate, final AssociationRequest.AssociationData aResult) {
		storeAssociation(aResult);
		// isImmediate picks postSuccess over reportSuccess; onAuthenticateResult sets it when the
		// login carried a username.
		if (isImmediate) {
			new ResultNotifier().postSuccess();
		} else {
			new ResultNotifier().reportSuccess();
		}
	}

	public final void reportAssociation(final boolean isImmediate, final Long aResult) {
		saveTimestamp(aResult.longValue());
		if (isImmediate) {
			new ResultNotifier().postFailure(ResultEvent.Type.ASSOCIATION, aResult);
		} else {
			new ResultNotifier().reportFailure(ResultEvent.Type.ASSOCIATION, aResult);
		}
	}

	public final void onRegisterResult(final Credentials cred, final AsyncResult<Long> d, Revision aResponse) {
		storePasswordHash(cred.getPassword());
		// the authentication answers the account's status and token (RevisionData): the account is
		// the one that signed in, and its token identifies the association that follows
		accountName = cred.getUsername();
		getLicenseSettings().set(PreferenceKeys.REQUEST_TOKEN, ((RevisionData) aResponse.getData()).token);
		d.complete(Long.valueOf(-1L));
	}

	public final void onVerifyResult(final boolean cacheValidationOK, final AsyncResult<Long> d, final Long aResult) {
		// With STRICT_VERIFICATION on and a code other than 1, only 542183426 acts: the hash is
		// cleared and d gets 2 if the offline check passed, while other codes leave d untouched.
		// Otherwise d gets the code only when no hash is stored. Example: strict on, code
		// 542183426 and cacheValidationOK true give 2.
		if ((Boolean) getLicenseSettings().get(PreferenceKeys.STRICT_VERIFICATION) && 1L != aResult.longValue()) {
			if (aResult.longValue() == 542183426L) {
				clearPassword();
				if (cacheValidationOK) {
					d.complete(2L);
				}
			}
		} else if (!isOfflineValidationAvailable()) {
			d.complete(aResult);
		}
	}

	public final void onSimpleRegisterResult(final Credentials cred, final AsyncResult<Long> d, Revision aResponse) {
		storePasswordHash(cred.getPassword());
		d.complete(-1L);
	}

	public final void onVerifyCallback(final boolean isImmediate, final AsyncResult<Long> d, final Credentials cred, final boolean cacheValidationOK, final Long xt) {
		// Code 1 completes d only when no hash is stored. Other codes go to handleAuthResult when
		// isImmediate is set; otherwise they follow onVerifyResult's clear-and-2 rule before d is
		// completed with the code.
		if (1L != xt.longValue()) {
			if (isImmediate) {
				handleAuthResult(d, xt, cred, cacheValidationOK);
			} else {
				if (xt.longValue() == 542183426L) {
					clearPassword();
					if (cacheValidationOK) {
						d.complete(2L);
					}
				}
				d.complete(xt);
			}
		} else if (!isOfflineValidationAvailable()) {
			d.complete(xt);
		}
	}


	public final void onDisassociateResult(final Revision aResult) {
		// The revision is not read; any success clears token, associated account and login state.
		clearSession();
	}

	public final void onAuthenticateResult(final AuthenticationData login, final Long aResult) {
		// -1 means success, and a non-empty login username makes the follow-up immediate, so its
		// outcome is posted rather than reported.
		if (aResult.longValue() == -1L) {
			// No error
			fetchAssociation(accountName, !StringUtils.isEmpty(login.getUsername()));
		} else {
			saveTimestamp(aResult.longValue());
			if (!StringUtils.isEmpty(login.getUsername())) {
				new ResultNotifier().postFailure(ResultEvent.Type.AUTHENTICATION, aResult);
			} else {
				new ResultNotifier().reportFailure(ResultEvent.Type.AUTHENTICATION, aResult);
			}
		}
	}

	public final void onRegisterAndAssociate(Revision aResult) {
		// An empty username makes the following authentication non-immediate, so its outcome is
		// reported rather than posted.
		AuthenticationData credentials = new AuthenticationData("", ((RegistrationData) aResult.getData()).getCredentials());
		authenticateAndAssociate(credentials);
	}

	public final void storeAssociation(final AssociationRequest.AssociationData aResult) {
		String username = aResult.getUserName();

		// Without a username nothing is submitted, ASSOCIATION_RESULT is set to 0 and the key is
		// kept, yet onAssociationDone still sends success afterwards.
		if (!StringUtils.isEmpty(username)) {
			getService(SettingsUsernameController.class).submitCredentials(aResult.getSeatId(), aResult.getUserName(), aResult.getDeviceName());
			removeKey();
		} else {
			Logger2.log(this.getClass(), "6394ae39ab7f7e9bcd05b61b8d0ef13d185d1074a9c16e46964b4fd374a9126a");
			saveTimestamp(0L);
		}
	}

}
