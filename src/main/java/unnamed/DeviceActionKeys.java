/*
 * String constants that name device actions: lock pages, direct calls, USSD dialing, the home
 * screen, the uninstall page, and the running state of the lock-screen activity. Each value equals
 * its field name. Interface fields are implicitly static, so callers read them as constants next
 * to those inherited from RequestTypes.RequestNames.
 */
package unnamed;

public interface DeviceActionKeys extends RequestTypes.RequestNames {
        public final String SHOW_DEVICE_LOCK_PAGE = "SHOW_DEVICE_LOCK_PAGE";
        public final String SHOW_PROACTIVE_PROTECTION_LOCK_PAGE = "SHOW_PROACTIVE_PROTECTION_LOCK_PAGE";
        @Deprecated
        public final String SHOW_DEVICE_LOCK_SUPPORT = "SHOW_DEVICE_LOCK_SUPPORT";

        //region PHONE
        public final String CALL_NUMBER_DIRECT = "CALL_NUMBER_DIRECT";

        // USSD
        public final String DIAL_USSD = "DIAL_USSD";
        //endregion

        public final String DEVICE_PASSWORD_GET_WAIT_PERIOD = "DEVICE_PASSWORD_GET_WAIT_PERIOD";

        public final String SHOW_DEVICE_HOME_SCREEN = "SHOW_DEVICE_HOME_SCREEN";

        public final String SHOW_UNINSTALL_PAGE = "SHOW_UNINSTALL_PAGE";

        public final String DEVICE_LOCK_SET_LOCK_SCREEN_ACTIVITY_RUNNING = "DEVICE_LOCK_SET_LOCK_SCREEN_ACTIVITY_RUNNING";
        public final String DEVICE_LOCK_IS_LOCK_SCREEN_ACTIVITY_RUNNING = "DEVICE_LOCK_IS_LOCK_SCREEN_ACTIVITY_RUNNING";

}
