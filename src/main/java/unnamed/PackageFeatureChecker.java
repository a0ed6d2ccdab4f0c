/*
 * Answers whether the device declares telephony support, using the PackageManager it receives.
 */
package unnamed;

import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;

public final class PackageFeatureChecker {
    public final PackageManager packageManager;

    public PackageFeatureChecker(PackageManager packageManager) {
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        this.packageManager = packageManager;
    }

    public final boolean hasTelephony() {
        // The string is the value of PackageManager.FEATURE_TELEPHONY.
        return this.packageManager.hasSystemFeature("android.hardware.telephony");
    }
}
