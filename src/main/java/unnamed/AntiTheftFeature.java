/*
 * Keeps an account's activation state in LicenseSettings and CredentialsStore, and drives the
 * network requests that change it. Every request goes through getPreferences().sendRequest with
 * ResponseCallbacks, and those callbacks complete or fail the AsyncResult handed back to the
 * caller. Activation counts as done when ACTIVATION_STATE holds 3, and isActivated gates
 * fetchAccountStatus and refreshAccount. checkUpgrade runs on module init and on connectivity
 * changes, throttled by lastCheckTime, and fetches account info. onAccountInfo and then
 * onUpgradeResult use that info to either mark the account activated or clear all local account
 * data. resetState is the shared step that wipes pending activation data before activation and
 * after deactivation.
 */
package unnamed;

import com.quanorix.framework.commands.Handler;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;

public class AntiTheftFeature extends BaseModule implements AntiTheftService {

    /**
     * Clock3 time at which checkUpgrade last actually sent a request; 0 means no request has been
     * sent yet, which lets the first check skip the interval test.
     */
    public long lastCheckTime;
    /**
     * The same store is handed to every CredentialsValidator built below, so validation, toggling
     * and updates all act on the credentials this module saves and clears.
     */
    public final CredentialsStore credentialsStore = getDependency(CredentialsStore.class);
    public final LicenseSettings settings = getDependency(LicenseSettings.class);

    /**
     * Static bridges called by the lambdas in automationReadyEvents, one for the doOnNext stage
     * and one for the filter stage.
     */
    public static void lambdaOnAutomationStatus(AutomationState status) {
        onAutomationStatus(status);
    }

    public static boolean lambdaIsAutomationReady(AutomationState status) {
        return isAutomationReady(status);
    }

    @Handler(declaredIn = SystemEvents.class, key = "LICENSE_ACTIVATION_FINISHED")
    private void onLicenseActivationFinished(LicenseEvent activation) {
        // A non-zero result code triggers a refresh, and a zero code does nothing; the refresh
        // itself fails with -1 unless the account is already activated.
        if (activation.getResult().getCode() != 0L) {
            refreshAccount();
        }
    }

    @Handler(declaredIn = Events.class, key = "CONNECTIVITY_CHANGE")
    private void onConnectivityChanged() {
        // The check still requires Network.isConnected at the moment it runs, so a change to
        // offline does nothing.
        checkUpgrade();
    }

    public static boolean isAutomationReady(AutomationState status) {
        return status.getStatus() == AutomationStatus.AUTOMATION_READY;
    }

    /**
     * Empty body, so the doOnNext stage in automationReadyEvents lets states pass with no side
     * effect.
     */
    public static void onAutomationStatus(AutomationState status) {
    }

    /**
     * Completes with true for ACTIVE or UNCONFIRMED and false for any other status value, so a
     * caller learns only whether the account exists in a usable state.
     */
    public static void completeWithAccountState(AsyncResult result, Revision response) {
        result.complete(response.getData() == AccountStatus.Value.ACTIVE
                || response.getData() == AccountStatus.Value.UNCONFIRMED);
    }

    @Override
    public AsyncResult unregisterDevice() {
        AsyncResult result;
        // isUnregisterSupported returns true in this class, so the -1 failure branch is reached
        // only through an override.
        if (isUnregisterSupported()) {
            Logger3.getInstance().forClass(AntiTheftFeature.class).log("DISU");
            result = sendDeactivation(DeactivationRequest.forInstallation(getInstallationId()));
        } else {
            result = new AsyncResult();
            result.fail(-1L);
        }
        return result;
    }

    @Override
    public AsyncResult openAccount(String login) {
        // Pending activation data, the token, the activation state and the active flag are cleared
        // before the launcher starts, so no earlier attempt carries over.
        resetState();
        return new ActivationLauncher().startWithCredentials(credentialsStore.getCredentials(), login,
                getActivationType());
    }

    @Override
    public AsyncResult checkCredentials(Credentials credentials) {
        return new CredentialsValidator(credentialsStore, getDependency(RequestApi.class)).check(credentials);
    }

    @Override
    public AsyncResult fetchAccountStatus() {
        AsyncResult result = new AsyncResult();
        // With no activated state, the result fails with -1 at once and no request is sent.
        if (isActivated()) {
            ResponseCallbacks handler = new ResponseCallbacks()
                    .onSuccess((ValueCallback<Revision>) response -> onAccountStatus(result, response))
                    .onError((ValueCallback<Long>) result::fail);
            AccountStatusRequest request = new AccountStatusRequest(handler, getInstallationId());
            // On success, onAccountStatus stores the profile data before completing; on error, the
            // result fails with the server's code.
            getPreferences().sendRequest(RequestTypes.ecpSendRequest, request);
        } else {
            result.fail(-1L);
        }
        return result;
    }

    @Override
    public void onModulesInit() {
        super.onModulesInit();
        // On first init lastCheckTime is 0, so only the account name, installation id,
        // activation-state and network conditions decide whether a check runs.
        checkUpgrade();
    }

    @Override
    public boolean isAccountActive() {
        return (Boolean) settings.get(PreferenceKeys.IS_ACTIVE);
    }

    @Override
    public AsyncResult startActivation(String key) {
        return startActivation(key, null);
    }

    @Override
    public boolean isUnregisterSupported() {
        // Always true here, which makes unregisterDevice send a deactivation for the installation
        // id.
        return true;
    }

    @Override
    public AsyncResult toggleCredentials(boolean enabled) {
        return new CredentialsValidator(credentialsStore, getDependency(RequestApi.class)).toggle(enabled);
    }

    @Override
    public AsyncResult activateWithKey(String key) {
        return sendActivation(new ActivationData(key));
    }

    @Override
    public AsyncResult activateWithCredentials(Credentials credentials) {
        return sendActivation(new ActivationData(credentials.getLogin(), credentials.getPassword()));
    }

    @Override
    public AsyncResult startActivation(String key, String login) {
        // Same reset as openAccount, then a key-based launch; a null login comes from the
        // single-argument overload.
        resetState();
        return new ActivationLauncher().start(key, login);
    }

    /**
     * Returns the module to a not-activated state: ACTIVATION_STATE becomes 0 (so isActivated is
     * false) and IS_ACTIVE becomes false.
     */
    public final void resetState() {
        settings.reset(PreferenceKeys.PENDING_ACTIVATION_DATA);
        settings.reset(PreferenceKeys.PENDING_ACTIVATION_TOKEN);
        settings.set(PreferenceKeys.ACTIVATION_STATE, 0);
        settings.set(PreferenceKeys.IS_ACTIVE, Boolean.FALSE);

        // The cancel event is posted only after settings are cleared, so listeners that react to
        // it already see the reset state.
        getPreferences().post(Events.EVENT_CANCEL_AUTO_ACTIVATION_REQUEST, null);
        Logger3.getInstance().forClass(AntiTheftFeature.class).log("CANC");
    }

    @Override
    public Observable automationReadyEvents() {
        // Only states whose status is AUTOMATION_READY get through, and each is mapped to its
        // status, so every emission a subscriber sees is AUTOMATION_READY.
        return getDependency(AutomationStateSource.class).observeStates()
                .filter(status -> lambdaIsAutomationReady((AutomationState) status))
                .doOnNext(status -> lambdaOnAutomationStatus((AutomationState) status))
                .map(status -> ((AutomationState) status).getStatus());
    }

    /**
     * Example: with lastCheckTime 1000000, a call at 1200000 has elapsedTime 200000 and is
     * skipped, while a call at 1300001 may proceed. A request also needs a non-empty account name
     * and installation id, no stored ACTIVATION_STATE value, and a connected network.
     */
    public final void checkUpgrade() {
        final long currentTime = getDependency(Clock3.class).now();
        final String accountName = (String) settings.get(PreferenceKeys.ACCOUNT_NAME);
        final String installationId = getInstallationId();
        final long elapsedTime = currentTime - lastCheckTime;

        // checks at most once per five minutes
        final boolean canUpgrade = (lastCheckTime == 0L || elapsedTime > 300000L)
                && !StringUtils.isEmpty(accountName) && !StringUtils.isEmpty(installationId)
                && !settings.hasValue(PreferenceKeys.ACTIVATION_STATE);
        final boolean available = getDependency(Network.class).isConnected();

        // lastCheckTime moves forward only when a request is actually sent, so a call blocked by
        // any condition leaves the next call free to try.
        if (canUpgrade && available) {
            final AsyncResult result = new AsyncResult();
            Logger3.getInstance().forClass(AntiTheftFeature.class).log("UPG");
            startUpgradeFlow(result);
            // onAccountInfo completes the result first and applies its own settings changes; this
            // callback then runs onUpgradeResult on the same info.
            result.whenDone().then((ValueCallback<AccountInfoRequest.Result>) info -> onUpgradeResult(info));
            lastCheckTime = currentTime;
        }
    }

    public final AsyncResult sendActivation(ActivationData data) {
        AsyncResult result = new AsyncResult();
        // Device name, platform language code and messaging token are attached to every activation
        // request, whether it uses a key or credentials.
        data.setDeviceName(getDependency(DeviceInfo.class).getDeviceName());
        data.setLanguage(LanguageUtils.platformCodeOf(getDependency(Localizations.class).getLanguage()));
        data.setPushToken(getComponent(MessagingTokenAdapter.class).getToken());
        ResponseCallbacks handler = new ResponseCallbacks()
                .onSuccess((ValueCallback<Revision>) response -> onActivationResponse(data, result, response))
                .onError((ValueCallback<Long>) result::fail);
        getPreferences().sendRequest(RequestTypes.ecpSendRequest, new AccountActivationRequest(handler, data));
        return result;
    }

    public final AsyncResult sendDeactivation(DeactivationRequest request) {
        AsyncResult result = new AsyncResult();
        ValueCallback successCallback = (ValueCallback<Revision>) response -> onDeactivated(result, response);
        // The error callback captures the success callback so the one special code can re-enter
        // the success path, which runs onDeactivated with a null response.
        ValueCallback errorCallback = (ValueCallback<Long>) code -> onDeactivationError(result, successCallback, code);
        request.setListener(new ResponseCallbacks().onSuccess(successCallback).onError(errorCallback));
        getPreferences().sendRequest(RequestTypes.ecpSendRequest, request);
        return result;
    }

    /**
     * openAccount passes this type to ActivationLauncher; deactivateAccount uses ACCOUNT_OWNER
     * instead.
     */
    public Credentials.AccountType getActivationType() {
        return Credentials.AccountType.ACCOUNT_OWNER_ANTITHEFT;
    }

    @Override
    public boolean isActivated() {
        // Only the value 3 counts as activated; onUpgradeResult writes 3 and resetState writes 0.
        return ((Integer) settings.get(PreferenceKeys.ACTIVATION_STATE)).intValue() == 3;
    }

    public final String getInstallationId() {
        return (String) settings.get(SeatIdKey.KEY);
    }

    @Override
    public String getAccountName() {
        return (String) settings.get(PreferenceKeys.ACCOUNT_NAME);
    }

    /**
     * Shared by checkUpgrade and refreshAccount; only a success callback is registered, and
     * onAccountInfo completes the given result.
     */
    public final void startUpgradeFlow(AsyncResult result) {
        Logger3.getInstance().forClass(AntiTheftFeature.class).log("FA");
        ResponseCallbacks handler = new ResponseCallbacks()
                .onSuccess((ValueCallback<Revision>) response -> onAccountInfo(result, response));
        AccountInfoRequest request = new AccountInfoRequest(handler, getInstallationId());
        getPreferences().sendRequest(RequestTypes.ecpSendRequest, request);
    }

    public final void onUpgradeResult(AccountInfoRequest.Result info) {
        // ACTIVE marks the module activated; any other status clears activation data, saved
        // credentials and the account name.
        if (info.getStatus() == AccountStatus.Value.ACTIVE) {
            Logger3.getInstance().forClass(AntiTheftFeature.class).log("UPGS");
            settings.set(PreferenceKeys.ACTIVATION_STATE, 3);
        } else {
            Logger3.getInstance().forClass(AntiTheftFeature.class).log("UPGC");
            resetState();
            credentialsStore.clear();
            settings.reset(PreferenceKeys.ACCOUNT_NAME);
        }
    }

    public final void onActivationResponse(ActivationData data, AsyncResult result, Revision response) {
        // Credentials are saved only when the activation data carries a user name; the active flag
        // stays false and the email is stored either way.
        if (data.getUserName() != null) {
            credentialsStore.save(new Credentials(data.getLogin(), data.getPassword()));
        }
        settings.set(PreferenceKeys.IS_ACTIVE, Boolean.FALSE);
        settings.set(PreferenceKeys.ACCOUNT_EMAIL, data.getEmail());
        result.complete((ActivationData) response.getData());
    }

    @Override
    public AsyncResult deactivateAccount(Credentials credentials) {
        // The owner is built with ACCOUNT_OWNER no matter what getActivationType returns, and the
        // request is tied to this installation id.
        Logger3.getInstance().forClass(AntiTheftFeature.class).log("DIS");
        return sendDeactivation(DeactivationRequest.forAccount(
                new AccountOwner(credentials, Credentials.AccountType.ACCOUNT_OWNER), getInstallationId()));
    }

    /**
     * Also reached with a null response from onDeactivationError; the response is never read, and
     * the result completes with Unit.
     */
    public final void onDeactivated(AsyncResult result, Revision response) {
        Logger3.getInstance().forClass(AntiTheftFeature.class).log("DISS");
        resetState();
        credentialsStore.clear();
        settings.reset(PreferenceKeys.ACCOUNT_NAME);
        result.complete(Unit.INSTANCE);
    }

    /**
     * Any code other than the one special value posts EVENT_ACTIVATION_ERROR with the code and
     * then fails the result with it.
     */
    public final void onDeactivationError(AsyncResult result, ValueCallback successCallback, Long code) {
        // this error code is handled as a successful deactivation
        if (542212098L != code.longValue()) {
            getPreferences().post(Events.EVENT_ACTIVATION_ERROR, code);
            result.fail(code);
        } else {
            Logger3.getInstance().forClass(AntiTheftFeature.class).log("SREM");
            successCallback.onRevision(null);
        }
    }

    @Override
    public Class getInterfaceClass() {
        return AntiTheftService.class;
    }

    public final void onAccountStatus(AsyncResult result, Revision response) {
        // The profile is updated before the caller's result completes, so getProfileName already
        // reflects the new data when callbacks run.
        getFeature(AccountProfile.class).setData(((AccountStatusRequest.Result) response.getData()).getData());
        result.complete((AccountStatusRequest.Result) response.getData());
    }

    public final void onAccountInfo(AsyncResult result, Revision response) {
        AccountStatus.Value status = ((AccountInfoRequest.Result) response.getData()).getStatus();
        String accountName = ((AccountInfoRequest.Result) response.getData()).getAccountName();
        // With a non-empty name and a status other than OTHER, the name is stored and IS_ACTIVE
        // becomes true only for ACTIVE (UNCONFIRMED gives false); otherwise all local account data
        // is cleared.
        if (!StringUtils.isEmpty(accountName) && status != AccountStatus.Value.OTHER) {
            Logger3.getInstance().forClass(AntiTheftFeature.class).log("FAS");
            settings.set(PreferenceKeys.ACCOUNT_NAME, accountName);
            settings.set(PreferenceKeys.IS_ACTIVE, status == AccountStatus.Value.ACTIVE);
        } else {
            Logger3.getInstance().forClass(AntiTheftFeature.class).log("FAC");
            resetState();
            credentialsStore.clear();
            settings.reset(PreferenceKeys.ACCOUNT_NAME);
        }
        // The result completes with the info in both branches, so onUpgradeResult always receives
        // it.
        result.complete((AccountInfoRequest.Result) response.getData());
    }

    @Override
    public AsyncResult refreshAccount() {
        AsyncResult result = new AsyncResult();
        // Refresh fails with -1 unless activated; an activated refresh runs the same account-info
        // flow as checkUpgrade, without throttling.
        if (isActivated()) {
            startUpgradeFlow(result);
        } else {
            result.fail(-1L);
        }
        return result;
    }

    @Override
    public AsyncResult openAccount() {
        return openAccount(null);
    }

    @Override
    public String getProfileName() {
        return getFeature(AccountProfile.class).getName();
    }

    @Override
    public AsyncResult updateCredentials(Credentials credentials) {
        return new CredentialsValidator(credentialsStore, getDependency(RequestApi.class)).update(credentials);
    }

    @Override
    public boolean hasLinkedAccount() {
        // Linked when either the id or the name is non-empty; both values are cast to String and
        // dereferenced.
        return !((String) settings.get(PreferenceKeys.LINKED_ACCOUNT_ID)).isEmpty()
                || !((String) settings.get(PreferenceKeys.LINKED_ACCOUNT_NAME)).isEmpty();
    }

    @Override
    public AsyncResult checkAccountStatus(String email) {
        // Unlike the other account calls, this sends a request even when not activated, and it
        // completes with the boolean from completeWithAccountState.
        AsyncResult result = new AsyncResult();
        ResponseCallbacks handler = new ResponseCallbacks()
                .onSuccess((ValueCallback<Revision>) response -> completeWithAccountState(result, response))
                .onError((ValueCallback<Long>) result::fail);
        AccountCheckRequest request = new AccountCheckRequest(handler);
        request.setEmail(email);
        getPreferences().sendRequest(RequestTypes.ecpSendRequest, request);
        return result;
    }
}
