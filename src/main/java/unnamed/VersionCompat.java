/*
 * Version and signing helpers for installed packages that keep API 28 calls in a nested class.
 * getVersionCode picks its source by SDK_INT. The SigningInfoApi methods each wrap one platform
 * call with DoNotInline, so the call stays in that class.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class VersionCompat {
    public static long getVersionCode(PackageInfo packageInfo) {
        // From API 28 the long version code is read, which also carries versionCodeMajor in its
        // high 32 bits; on earlier versions the int versionCode is widened.
        return Build.VERSION.SDK_INT >= 28 ? SigningInfoApi.getLongVersionCode(packageInfo) : packageInfo.versionCode;
    }

    /**
     * None of these methods checks SDK_INT, so callers must reach them only on API 28 or higher.
     */
    public static abstract class SigningInfoApi {
        @DoNotInline
        @Nullable
        public static Signature[] getApkContentsSigners(@NonNull SigningInfo signingInfo) {
            return signingInfo.getApkContentsSigners();
        }

        @DoNotInline
        public static long getLongVersionCode(PackageInfo packageInfo) {
            return packageInfo.getLongVersionCode();
        }

        @DoNotInline
        @Nullable
        public static Signature[] getSigningCertificateHistory(@NonNull SigningInfo signingInfo) {
            return signingInfo.getSigningCertificateHistory();
        }

        @DoNotInline
        public static boolean hasMultipleSigners(@NonNull SigningInfo signingInfo) {
            return signingInfo.hasMultipleSigners();
        }

        @DoNotInline
        public static boolean hasSigningCertificate(@NonNull PackageManager packageManager, @NonNull String packageName, @NonNull byte[] certificate, int type) {
            return packageManager.hasSigningCertificate(packageName, certificate, type);
        }
    }
}
