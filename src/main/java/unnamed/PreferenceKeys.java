package unnamed;

/**
 * Keys of the stored properties.
 */
public abstract class PreferenceKeys extends KeyFactory {
    /** The device's id once it is known (see DeviceInfo.getDeviceId). */
    public static final PropertyKey CACHED_DEVICE_ID = KeyFactory.createOptionalKey("CACHED_DEVICE_ID", String.class);
    /** The device's IMEI once it is read. */
    public static final PropertyKey CACHED_IMEI = KeyFactory.createOptionalKey("CACHED_IMEI", String.class);
    /** The screen orientation, a Configuration.ORIENTATION_* value. */
    public static final PropertyKey ORIENTATION = KeyFactory.createOptionalKey("ORIENTATION", Integer.class);
    /** The licence's country, once a licence names one (EnvironmentParamsBuilder prefers it to the device's). */
    public static final PropertyKey COUNTRY = KeyFactory.createOptionalKey("COUNTRY", String.class);
    /** Whether the device was found rooted. */
    public static final PropertyKey<Boolean> IS_ROOTED = KeyFactory.createOptionalKeyWithDefault("IS_ROOTED", Boolean.class, false);
    /** When the last on-demand scan ended, 0 before the first one. */
    public static final PropertyKey SECONDARY_SCAN_TIME = KeyFactory.createOptionalKeyWithDefault("SECONDARY_SCAN_TIME", Long.class, 0L);
    /** When the detection modules were last updated (or found up to date), 0 before the first update. */
    public static final PropertyKey<Long> LAST_UPDATE_TIME = KeyFactory.createOptionalKeyWithDefault("LAST_UPDATE_TIME", Long.class, 0L);
    /** Whether the feature that a module serves is switched on by the product's settings. */
    public static final PropertyKey<Boolean> FEATURE_ENABLED = KeyFactory.createOptionalKeyWithDefault("FEATURE_ENABLED", Boolean.class, false);
    /** A switch that a feature keeps in its own settings (off until it is turned on). */
    public static final PropertyKey<Boolean> ENABLED = KeyFactory.createOptionalKeyWithDefault("ENABLED", Boolean.class, false);
    /** The code of the language that the user chose for the app (see Localizations); unset until then. */
    public static final PropertyKey APP_LANGUAGE = KeyFactory.createOptionalKey("APP_LANGUAGE", String.class);
    /** The install referrer (the campaign that brought the install), once it is fetched. */
    public static final PropertyKey ANALYTICS_CAMPAIGN_DATA = KeyFactory.createOptionalKey("ANALYTICS_CAMPAIGN_DATA", String.class);
    /** The PBKDF2 hash of the local password (Pbkdf2Hash's string form), once one is set (PasswordHashManager). */
    public static final PropertyKey PASSWORD_HASH = KeyFactory.createOptionalKey("PASSWORD_HASH", String.class);
    /** The legacy hashes of the local password, tried in this order (CredentialRepository); empty where none is stored. */
    public static final PropertyKey PRIMARY_HASH = KeyFactory.createOptionalKeyWithDefault("PRIMARY_HASH", String.class, "");
    public static final PropertyKey SECONDARY_HASH = KeyFactory.createOptionalKeyWithDefault("SECONDARY_HASH", String.class, "");
    public static final PropertyKey FALLBACK_HASH = KeyFactory.createOptionalKeyWithDefault("FALLBACK_HASH", String.class, "");
    /** The arguments of the EDF server that the debug command change_edf_server_to sets. */
    public static final PropertyKey EDF_SERVER_ARGUMENTS = KeyFactory.createOptionalKey("EDF_SERVER_ARGUMENTS", String.class);
    /** Since when the statistics are counted: from the first one on unless a time is stored. */
    public static final PropertyKey<Long> STORED_TIME = KeyFactory.createOptionalKeyWithDefault("STORED_TIME", Long.class, 0L);
    /** The version of the consent that the user gave (0 for none), and the product it was given for. */
    public static final PropertyKey CONSENT_ID = KeyFactory.createOptionalKeyWithDefault("CONSENT_ID", Integer.class, 0);
    public static final PropertyKey CONSENT_PRODUCT = KeyFactory.createOptionalKey("CONSENT_PRODUCT", String.class);
    /** Whether the app's permanent notification is shown, and a reset of the app's icon's state. */
    public static final PropertyKey<Boolean> PERMANENT_APP_ICON = KeyFactory.createOptionalKeyWithDefault("PERMANENT_APP_ICON", Boolean.class, true);
    public static final PropertyKey<Boolean> ICON_STATE_RESET = KeyFactory.createOptionalKeyWithDefault("ICON_STATE_RESET", Boolean.class, false);
    /** The account server's token of the signed-in account (mec_token), and the account it names. */
    public static final PropertyKey REQUEST_TOKEN = KeyFactory.createOptionalKey("REQUEST_TOKEN", String.class);
    public static final PropertyKey ASSOCIATED_ACCOUNT = KeyFactory.createOptionalKey("ASSOCIATED_ACCOUNT", String.class);
    /** Whether a password that the server refused counts as wrong even when the offline hash matched. */
    public static final PropertyKey<Boolean> STRICT_VERIFICATION = KeyFactory.createOptionalKeyWithDefault("STRICT_VERIFICATION", Boolean.class, false);
    /** The associated account as SettingsUsernameController keeps it: the seat, the device's and the user's names, and its mode (3 while associated with an account, else 0); whether it is on is ENABLED. */
    public static final PropertyKey SEAT_ID = KeyFactory.createOptionalKey("SEAT_ID", String.class);
    public static final PropertyKey DEVICE_NAME = KeyFactory.createOptionalKey("DEVICE_NAME", String.class);
    public static final PropertyKey USERNAME = KeyFactory.createOptionalKey("USERNAME", String.class);
    public static final PropertyKey STORED_USERNAME = KeyFactory.createOptionalKey("STORED_USERNAME", String.class);
    public static final PropertyKey MODE = KeyFactory.createOptionalKeyWithDefault("MODE", Integer.class, 0);
    /** When the installed apps' categories were last refreshed, all and the unresolved ones; and whether their database is yet to be made (InstalledAppsManager). */
    public static final PropertyKey<Long> ALL_REFRESH_TIME = KeyFactory.createOptionalKeyWithDefault("ALL_REFRESH_TIME", Long.class, 0L);
    public static final PropertyKey<Long> UNRESOLVED_REFRESH_TIME = KeyFactory.createOptionalKeyWithDefault("UNRESOLVED_REFRESH_TIME", Long.class, 0L);
    /** When this app was first installed (stored at the first start), and its version then (InstallAgeReporter). */
    /** The push token that PushTokenRepository kept last; empty while it has none. */
    public static final PropertyKey<String> PUSH_TOKEN = KeyFactory.createOptionalKeyWithDefault("PUSH_TOKEN", String.class, "");

    public static final PropertyKey<Long> INSTALL_DATE_TIMESTAMP = KeyFactory.createOptionalKey("INSTALL_DATE_TIMESTAMP", Long.class);
    public static final PropertyKey FIRST_INSTALLED_VERSION = KeyFactory.createOptionalKey("FIRST_INSTALLED_VERSION", String.class);
    /** How far the app store rating prompt has got (AppStoreRatingHandler: 0 never shown, 1 and 2 shown, 3 no more, 4 rated). */
    public static final PropertyKey<Integer> RATING_STATE = KeyFactory.createOptionalKey("RATING_STATE", Integer.class);
    /** When the rating prompt may show next, 0 before it is scheduled. */
    public static final PropertyKey<Long> NEXT_RATING_TIME = KeyFactory.createOptionalKeyWithDefault("NEXT_RATING_TIME", Long.class, 0L);
    public static final PropertyKey<Boolean> INSTALLED_APPS_INITIALIZED = KeyFactory.createOptionalKeyWithDefault("INSTALLED_APPS_INITIALIZED", Boolean.class, true);
    /** The anti-theft account's activation (AntiTheftFeature): 3 once activated, 0 after a reset; none stored before its first activation. */
    public static final PropertyKey<Integer> ACTIVATION_STATE = KeyFactory.createOptionalKeyWithDefault("ACTIVATION_STATE", Integer.class, 0);
    /** Whether the account server tells the anti-theft account active. */
    public static final PropertyKey<Boolean> IS_ACTIVE = KeyFactory.createOptionalKeyWithDefault("IS_ACTIVE", Boolean.class, false);
    /** The anti-theft account's name and e-mail address, as the account server and its activation gave them. */
    public static final PropertyKey<String> ACCOUNT_NAME = KeyFactory.createOptionalKeyWithDefault("ACCOUNT_NAME", String.class, "");
    public static final PropertyKey<String> ACCOUNT_EMAIL = KeyFactory.createOptionalKeyWithDefault("ACCOUNT_EMAIL", String.class, "");
    /** What a pending activation of the account keeps until it ends, dropped at its reset. */
    public static final PropertyKey<String> PENDING_ACTIVATION_DATA = KeyFactory.createOptionalKey("PENDING_ACTIVATION_DATA", String.class);
    public static final PropertyKey<String> PENDING_ACTIVATION_TOKEN = KeyFactory.createOptionalKey("PENDING_ACTIVATION_TOKEN", String.class);
    /** The account that the device is linked to, by id and name; empty while it has none. */
    public static final PropertyKey<String> LINKED_ACCOUNT_ID = KeyFactory.createOptionalKeyWithDefault("LINKED_ACCOUNT_ID", String.class, "");
    public static final PropertyKey<String> LINKED_ACCOUNT_NAME = KeyFactory.createOptionalKeyWithDefault("LINKED_ACCOUNT_NAME", String.class, "");
    /** The anti-theft account's credentials (CredentialsStore); empty while none are kept. */
    public static final PropertyKey<String> CREDENTIALS_LOGIN = KeyFactory.createOptionalKeyWithDefault("CREDENTIALS_LOGIN", String.class, "");
    public static final PropertyKey<String> CREDENTIALS_PASSWORD = KeyFactory.createOptionalKeyWithDefault("CREDENTIALS_PASSWORD", String.class, "");
}
