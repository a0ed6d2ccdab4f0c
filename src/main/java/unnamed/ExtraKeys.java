/*
 * Shared string keys for intent extras and saved state. Several values equal Android's own extra
 * names (phone number, incoming_number, state, pdus), so they must stay exactly as written for the
 * platform's extras to be found.
 */
package unnamed;

public interface ExtraKeys {
    public static final String PHONE_NUMBER_KEY = "android.intent.extra.PHONE_NUMBER";
    public static final String INCOMING_NUMBER_KEY = "incoming_number";
    public static final String PAGE_STATE_KEY = "PAGE_STATE";
    public static final String STATE_KEY = "state";
    public static final String CLIENT_OPERATION_KEY = "EXTRA_CLIENT_OPERATION";
    public static final String CLIENT_DATA_KEY = "EXTRA_CLIENT_DATA";
    public static final String PDUS_KEY = "pdus";
    public static final String DETAIL_PAGE_LOADER_KEY = "DETAIL_PAGE_LOADER";
    public static final String WIZARD_MODE_KEY = "WIZARD_MODE";
    public static final String DETACHED_DIALOG_NAME_KEY = "DETACHED_DIALOG_NAME";
    public static final String IGNORE_WIZARDS_KEY = "IGNORE_WIZARDS";
    public static final String LEAVE_ADMIN_DIALOG_VISIBLE_KEY = "LEAVE_ADMIN_DIALOG_VISIBLE";
    public static final String NOTIFICATION_ID_KEY = "NOTIFICATION_ID";
    public static final String NOTIFICATION_TYPE_KEY = "NOTIFICATION_TYPE";
    public static final String ANDROID_NOTIFICATION_ID_KEY = "ANDROID_NOTIFICATION_ID";
    public static final String NOTIFICATION_ACTION_KEY = "com.quanorix.core.NOTIFICATION_ACTION";
    /**
     * The value is matched character for character, so altering it would stop extras stored under
     * the existing spelling from being read.
     */
    public static final String SHORTCUT_APP_PACKAGE_KEY = "SHORCUT_APP_PACKAGE";
}
