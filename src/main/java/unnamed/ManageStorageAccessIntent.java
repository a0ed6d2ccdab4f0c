package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Intent to request permission {@link Permission.Special.ManageExternalStorage}
 */
public final class ManageStorageAccessIntent implements OverlayPermissionProvider {

	public final String packageName;

	public final Permission.Special.ManageExternalStorage permissionSource =
		Permission.Special.ManageExternalStorage.INSTANCE;

	public final Intent intent;

	/**
	 * @param packageName the package name used to create the URI for the intent.
	 */
	public ManageStorageAccessIntent(String packageName) {
		Intrinsics.checkNotNullParameter(packageName, "packageName");
		this.packageName = packageName;
		// The intent is built once. The package URI points the all-files-access settings screen at
		// the given package.
		this.intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION",
			Uri.fromParts("package", packageName, (String) null));
	}

	@Override
	public Intent getSettingsIntent() {
		return this.intent;
	}

	/**
	 * @return the permission state for the {@link Permission.Special.ManageExternalStorage}
	 */
	@Override
	public Object checkPermission(Continuation continuation) {
		// The continuation is unused and the answer is immediate.
		// Environment.isExternalStorageManager exists only from Android 11 onward.
		return Environment.isExternalStorageManager() ? RequestResult.Granted.INSTANCE : RequestResult.Denied.Other.INSTANCE;
	}

	@Override
	public Permission.Special.ManageExternalStorage getPermission() {
		return this.permissionSource;
	}
}
