package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;

public final class BatteryOptimizationPermission implements OverlayPermissionProvider {

    public final String packageName;

    public final PowerManager powerManager;

    public final Permission.SpecialPermission permissionState;

    public BatteryOptimizationPermission(String packageName, PowerManager powerManager) {
        bl4.f(packageName, "packageName");
        bl4.f(powerManager, "powerManager");
        this.packageName = packageName;
        this.powerManager = powerManager;
        this.permissionState = Permission.SpecialPermission.IgnoreBatteryOptimization.INSTANCE;
    }

    @Override // unnamed.OverlayPermissionProvider
    public Intent createSettingsIntent() {
        // The request targets a single app, so the package: URI must name this app's package.
        Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
        intent.setData(Uri.parse("package:" + packageName));
        return intent;
    }

    @Override // unnamed.OverlayPermissionProvider
    public Object checkState(kj1 continuation) {
        // The check is synchronous: the continuation is not used and the result is returned
        // directly.
        return powerManager.isIgnoringBatteryOptimizations(packageName) ? RequestResult.Granted.INSTANCE : RequestResult.NotGranted.Default.INSTANCE;
    }

    @Override // unnamed.OverlayPermissionProvider
    public Permission.SpecialPermission getPermissionState() {
        return permissionState;
    }
}
