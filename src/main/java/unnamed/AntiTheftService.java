package unnamed;

import io.reactivex.rxjava3.core.Observable;

/**
 * The anti-theft account of this installation (AntiTheftFeature): its activation by key or by
 * credentials, its deactivation, its status at the account server and what the device keeps of
 * it. Each request's result completes, or fails with the server's code (-1 where the account's
 * state doesn't allow it).
 */
public interface AntiTheftService {
    AsyncResult unregisterDevice();

    boolean isUnregisterSupported();

    AsyncResult deactivateAccount(Credentials credentials);

    AsyncResult openAccount();

    AsyncResult openAccount(String login);

    AsyncResult startActivation(String key);

    AsyncResult startActivation(String key, String login);

    AsyncResult activateWithKey(String key);

    AsyncResult activateWithCredentials(Credentials credentials);

    AsyncResult checkCredentials(Credentials credentials);

    AsyncResult toggleCredentials(boolean enabled);

    AsyncResult updateCredentials(Credentials credentials);

    AsyncResult fetchAccountStatus();

    AsyncResult refreshAccount();

    AsyncResult checkAccountStatus(String email);

    boolean isActivated();

    boolean isAccountActive();

    boolean hasLinkedAccount();

    String getAccountName();

    String getProfileName();

    /** The values of the device management's automation states that tell it ready. */
    Observable automationReadyEvents();

    /** The interface that the service stands for among the application's components. */
    Class getInterfaceClass();
}
