/*
 * Keeps a dismissible notification and the permanent-icon event in step with the
 * PERMANENT_APP_ICON setting. updateNotification is the single sync point: it runs after module
 * init, on license-type changes, on changes to the two watched settings, and after the setter
 * writes the value.
 */
package unnamed;

import com.quanorix.framework.commands.Handler;

public class PermanentNotificationController extends BaseModule implements SettingChangeListener {
    public DismissibleNotification notification;

    public PermanentNotificationController() {
        super();
        this.notification = new DismissibleNotification("PERMANENT_NOTIFICATION", NotificationChannels.MAIN).setCallback(NotificationType.INFORMATION);
    }

    @Handler(declaredIn = ProductConstants.class, key = "PERMANENT_APP_ICON_IS_ENABLED")
    public Boolean isPermanentAppIconEnabled() {
        // Because isPermanentIconRequired returns TRUE, the || short-circuits, so this returns
        // true without reading the stored setting.
        return Boolean.valueOf(this.isPermanentIconRequired() || ((Boolean) SettingsStore2.get(PreferenceKeys.PERMANENT_APP_ICON)).booleanValue());
    }

    @Handler(declaredIn = ProductConstants.class, key = "IS_PERMANENT_ICON_REQUIRED")
    public Boolean isPermanentIconRequired() {
        return Boolean.TRUE;
    }

    @Override
    public void onLicenseTypeChanged(LicenseType licenseInfo) {
        super.onLicenseTypeChanged(licenseInfo);
        this.updateNotification();
    }

    @Override
    public void onSettingChanged(PropertyKey key, Object value, LicenseSettings source) {
        if(key == PreferenceKeys.ICON_STATE_RESET) {
            // A reset first posts false, and then updateNotification posts the current enabled
            // value, so listeners see both events in that order.
            EventRegistry2.post(AppIconEvents.PERMANENT_ICON_VISIBLE, Boolean.FALSE);
        }

        this.updateNotification();
    }

    @Override
    public void onModulesInit() {
        getLicenseSettings().addListener(PreferenceKeys.PERMANENT_APP_ICON, this);
        getLicenseSettings().addListener(PreferenceKeys.ICON_STATE_RESET, this);
        this.updateNotification();
    }

    @Handler(declaredIn = ProductConstants.class, key = "PERMANENT_APP_ICON_ENABLE")
    public void setPermanentAppIconEnable(Boolean enable) {
        SettingsStore2.set(PreferenceKeys.PERMANENT_APP_ICON, enable);
        this.updateNotification();
    }

    public final void updateNotification() {
        // Visibility follows the stored setting alone, while the posted event uses
        // isPermanentAppIconEnabled.
        this.notification.setVisible((Boolean) SettingsStore2.get(PreferenceKeys.PERMANENT_APP_ICON));
        EventRegistry2.post(AppIconEvents.PERMANENT_ICON_VISIBLE, this.isPermanentAppIconEnabled());
    }
}
