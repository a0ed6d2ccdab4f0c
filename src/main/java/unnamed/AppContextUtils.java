/*
 * Thin wrappers that read app metadata and storage directories from an Android Context or
 * PackageManager. Each method checks its arguments with Kotlin Intrinsics, which throws on null,
 * and then forwards one platform call. Several also assert that the platform's result is non-null
 * before returning it. No state is kept, so the calls can be made in any order.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class AppContextUtils {
    public final int getTargetSdkVersion(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getApplicationInfo().targetSdkVersion;
    }

    public final ApplicationInfo getApplicationInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
        return applicationInfo;
    }

    /**
     * Any failure escapes unwrapped through sneakyThrow, including the checked
     * NameNotFoundException that getPackageInfo throws for an unknown package. Flags 0 asks for no
     * extra package details.
     */
    public final int getVersionCode(PackageManager packageManager, String packageName) {
        try {
            Intrinsics.checkNotNullParameter(packageManager, "packageManager");
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            return packageManager.getPackageInfo(packageName, 0).versionCode;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final File getCacheDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File cacheDir = context.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
        return cacheDir;
    }

    public final File getDataDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File dataDir = context.getDataDir();
        Intrinsics.checkNotNullExpressionValue(dataDir, "getDataDir(...)");
        return dataDir;
    }

    /**
     * Not null-checked, because the platform returns null when shared storage is not currently
     * available.
     */
    public final File getExternalCacheDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getExternalCacheDir();
    }

    /**
     * A null type asks for the root of the app's external files directory rather than a subfolder,
     * and the result may also be null.
     */
    public final File getExternalFilesDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getExternalFilesDir(null);
    }

    public final File getFilesDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File filesDir = context.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
        return filesDir;
    }

    public final String getPackageName(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        return packageName;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the Throwable leaves unchanged. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
