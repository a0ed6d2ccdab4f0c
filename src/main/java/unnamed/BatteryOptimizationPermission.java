/*
 * Checks and requests one package's exemption from battery optimizations. checkPermission reads
 * PowerManager.isIgnoringBatteryOptimizations for the stored package and answers Granted or
 * Denied.Other at once, without touching the Continuation, so the call never suspends.
 * getSettingsIntent builds the system request intent for the same package, for a caller to launch.
 * getPermission always reports IgnoreBatteryOptimization.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryOptimizationPermission implements OverlayPermissionProvider {

    public final String packageName;

    public final PowerManager powerManager;

    public final Permission.Special permissionState;

    public BatteryOptimizationPermission(String packageName, PowerManager powerManager) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(powerManager, "powerManager");
        this.packageName = packageName;
        this.powerManager = powerManager;
        this.permissionState = Permission.Special.IgnoreBatteryOptimization.INSTANCE;
    }

    @Override // unnamed.OverlayPermissionProvider
    public Intent getSettingsIntent() {
        Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
        // The data URI names the package, for example package:com.example.app, so the request
        // concerns this package alone.
        intent.setData(Uri.parse("package:" + packageName));
        return intent;
    }

    @Override // unnamed.OverlayPermissionProvider
    public Object checkPermission(Continuation continuation) {
        return powerManager.isIgnoringBatteryOptimizations(packageName) ? RequestResult.Granted.INSTANCE : RequestResult.Denied.Other.INSTANCE;
    }

    @Override // unnamed.OverlayPermissionProvider
    public Permission.Special getPermission() {
        return permissionState;
    }
}
