/*
 * Exposes scan and notification settings to the UI through SettingsStore2, EventRegistry2 requests
 * and posts, and components from getComponent. Two LiveData fields mirror the scan count and the
 * notification flag, and their setters first persist the value and then push it to observers. The
 * other methods forward results, items and threats as events, switch the scan target or power
 * modes, and read product and version details.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScanTargetSettings.ScanTarget;

public class SettingsViewModel extends ViewModelBase {
    public long getStoredLong() {
        // The cast unboxes the stored object, so a missing value throws NullPointerException and a
        // value of another type throws ClassCastException.
        return (Long) SettingsStore2.get(SettingKeys.STORED_LONG);
    }

    /**
     * Both LiveData fields read their starting value once, when the view model is built. Later
     * changes reach them only through setScanCount and setNotificationEnabled.
     */
    public final MutableLiveData<Integer> intLiveData = new MutableLiveData<>(getStoredInt());
    public final MutableLiveData<Boolean> boolLiveData = new MutableLiveData<>(getStoredBoolean());

    public LiveData<Integer> getIntLiveData() {
        return intLiveData;
    }

    public int getStoredInt() {
        return (Integer) SettingsStore2.get(SettingKeys.SCAN_COUNT);
    }

    public LiveData<Boolean> getBoolLiveData() {
        return boolLiveData;
    }

    public boolean getStoredBoolean() {
        return (Boolean) EventRegistry2.request(ResolverCommands.GET_NOTIFICATION_ENABLED).getResult();
    }

    public int getStoredCount() {
        return (Integer) EventRegistry2.request(ResolverCommands.GET_COUNT).getResult();
    }

    public ScanResultHolder getScanResult() {
        return (ScanResultHolder) EventRegistry2.request(ResolverCommands.GET_SCAN_RESULT).getResult();
    }

    public void storeItems(List scanResult) {
        EventRegistry2.post(ResolverCommands.SET_ITEMS,scanResult);
    }

    public void storeFilter(Threat scanResult){
        EventRegistry2.post(OnDemandScanEvents.ON_BOOTUP_SCAN_THREAT_RESOLVED, scanResult);
    }

    public void setProtectionEnabled(boolean value){
        // True maps to the DOWNLOADS target and false to DISABLED, and isScanEnabled treats any
        // target other than DISABLED as enabled.
        getComponent(ScanTargetSettings.class).setTarget(value ? ScanTarget.DOWNLOADS : ScanTarget.DISABLED);
    }

    public boolean isScanEnabled(){
        return getComponent(ScanTargetSettings.class).getTarget() != ScanTarget.DISABLED;
    }

    public void setScanCount(int value) {
        SettingsStore2.set(SettingKeys.SCAN_COUNT, value);
        // LiveData.setValue must run on the main thread, so this setter and setNotificationEnabled
        // must be called there.
        intLiveData.setValue(value);
    }

    public void setNotificationEnabled(boolean value) {
        EventRegistry2.post(ResolverCommands.SET_NOTIFICATION_ENABLED, value);
        boolLiveData.setValue(value);
    }

    public void startScan() {
        EventRegistry2.send(OnDemandScanEvents.SECURITY_ENHANCE_DIALOG_SHOWN);
    }

    public void storeResult(ScanResultHolder scanResult) {
        EventRegistry2.post(ResolverCommands.SET_SCAN_RESULT, scanResult);
    }

    public List getSelectedItems() {
        RuleRepository repository = getComponent(RuleRepository.class);
        // The rules are copied into a new list, so callers can change the result without changing
        // the collection the repository returned.
        return new ArrayList<>(repository.getAllRules());
    }

    final public ScanModeController scanMode = getComponent(ScanModeController.class);

    public boolean isFirstState() {
        return scanMode.getState().getFirst() == ScanModeState.Setting.UNSET;
    }

    public boolean isSecondState() {
        return scanMode.getState().getSecond() == ScanModeState.Setting.UNSET;
    }

    public void setBalancedMode(boolean value) {
        // Only the second mode slot gets a value and the first is passed as null; true sets
        // BALANCED, false sets OFF.
        scanMode.setModes(null, value ? PowerMode.BALANCED : PowerMode.OFF);
    }

    public void setOffMode(boolean value) {
        // Mirrors setBalancedMode, but fills the first slot and passes null for the second.
        scanMode.setModes(value ? PowerMode.BALANCED : PowerMode.OFF, null);

    }

    /** The product that the about screen names. */
    public AppProduct productInfo() {
        return new AppProduct(AppContextHolder.getContext());
    }

    /** The installed version's name. */
    public String versionName() {
        android.content.Context context = AppContextHolder.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // If the package manager cannot find this app's own package, an empty string is
            // returned instead of an exception.
            return "";
        }
    }

    public void triggerManualScan() {
        EventRegistry2.request(ResolverCommands.START_MANUAL_SCAN);
        Logger3.getInstance().forClass(ScanRepository.class).log("Scan started manually");
    }
}
