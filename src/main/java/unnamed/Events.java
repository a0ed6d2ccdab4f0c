package unnamed;

import java.util.List;

/**
 * Keys of the application's events, and the base of the classes that declare more of them. Each
 * key is created with a name equal to its field name, which is what handlers name in their Handler
 * annotation; the Names interfaces of the subclasses repeat those names as constants, for
 * annotation values.
 */
public abstract class Events extends KeyFactory {
    public interface Names {
    }

    /**
     * Carries the first data value of a push message.
     */
    public static final EventKey<String> PUSH_MESSAGE_RECEIVED = KeyFactory.createTypedKey("PUSH_MESSAGE_RECEIVED", String.class);

    /** The access rights of the legacy pages have changed (SelectionFragment). */
    public static final EventKey<Object> ACCESS_RIGHTS_CHANGED = KeyFactory.createObjectKey("ACCESS_RIGHTS_CHANGED");
    public static final EventKey<Object> SIM_STATE_CHANGED = KeyFactory.createObjectKey("SIM_STATE_CHANGED");

    public static final EventKey<Object> NFC_ADAPTER_STATE_CHANGED = KeyFactory.createObjectKey("NFC_ADAPTER_STATE_CHANGED");

    /** The app's periodic refresh is due. */
    public static final EventKey<Object> PERIODIC_REFRESH = KeyFactory.createObjectKey("PERIODIC_REFRESH");

    /** Carries the type of the licence, after it changed. */
    public static final EventKey<LicenseType> LICENSE_TYPE_CHANGED = KeyFactory.createTypedKey("LICENSE_TYPE_CHANGED", LicenseType.class);

    /** A frontend activation (the wizard's, for the account at its e-mail) has ended; carries its result. */
    public static final EventKey<Object> FRONTEND_ACTIVATION = KeyFactory.createTypedKey("FRONTEND_ACTIVATION", Object.class);

    /** Carries how an update of the detection modules ended. */
    public static final EventKey<UpdateStatus> MODULES_UPDATE_FINISHED = KeyFactory.createTypedKey("MODULES_UPDATE_FINISHED", UpdateStatus.class);

    /** The app started for the first time, or first after an update (UpdateNotifier). */
    public static final EventKey<Object> APPLICATION_INSTALLED = KeyFactory.createObjectKey("APPLICATION_INSTALLED");
    public static final EventKey<Object> APPLICATION_UPDATED = KeyFactory.createObjectKey("APPLICATION_UPDATED");

    /** Carries the version check's status (VersionStatus), after it changed. */
    public static final EventKey<VersionStatus> VERSION_CHECK_STATE_CHANGED = KeyFactory.createTypedKey("VERSION_CHECK_STATE_CHANGED", VersionStatus.class);

    /** Carries the result of an activity started for one (ActivityResultEvent). */
    public static final EventKey<ActivityResultEvent> ACTIVITY_RESULT = KeyFactory.createTypedKey("ACTIVITY_RESULT", ActivityResultEvent.class);

    /** Carries the name of a permission that the user granted. */
    public static final EventKey<String> PERMISSION_GRANTED = KeyFactory.createTypedKey("PERMISSION_GRANTED", String.class);

    /** How the account's last authentication or association ended (ResultEvent, CloudAssociationHandler). */
    public static final EventKey<ResultEvent> LOGIN_STATE = KeyFactory.createTypedKey("LOGIN_STATE", ResultEvent.class);

    /** The code of the account's last failed association or authentication, and of its last dissociation. */
    public static final EventKey<Long> ASSOCIATION_RESULT = KeyFactory.createTypedKey("ASSOCIATION_RESULT", Long.class);
    public static final EventKey<Long> DISASSOCIATION_RESULT = KeyFactory.createTypedKey("DISASSOCIATION_RESULT", Long.class);

    /** The key that the account was associated by, dropped once it has a user. */
    public static final EventKey<String> ASSOCIATION_KEY = KeyFactory.createTypedKey("ASSOCIATION_KEY", String.class);

    /** The e-mail address that the account server holds for the associated account. */
    public static final EventKey<String> ACCOUNT_EMAIL = KeyFactory.createTypedKey("ACCOUNT_EMAIL", String.class);

    /** Carries the records of apps that the installed apps gained (InstalledAppsManager): installed now, or read from their database. */
    public static final EventKey<List> APPS_INSTALLED = KeyFactory.createTypedKey("APPS_INSTALLED", List.class);
    public static final EventKey<List> APPS_ADDED = KeyFactory.createTypedKey("APPS_ADDED", List.class);

    /** The device's network connection has changed. */
    public static final EventKey<Object> CONNECTIVITY_CHANGE = KeyFactory.createObjectKey("CONNECTIVITY_CHANGE");

    /** A pending automatic activation of the account is to be cancelled (AntiTheftFeature's reset). */
    public static final EventKey<Object> EVENT_CANCEL_AUTO_ACTIVATION_REQUEST = KeyFactory.createObjectKey("EVENT_CANCEL_AUTO_ACTIVATION_REQUEST");

    /** Carries the code of an account's activation or deactivation that the server refused. */
    public static final EventKey<Long> EVENT_ACTIVATION_ERROR = KeyFactory.createTypedKey("EVENT_ACTIVATION_ERROR", Long.class);
}
