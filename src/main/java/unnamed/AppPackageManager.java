/*
 * Opens the platform's install and uninstall screens and reads installed-package data through the
 * Context's PackageManager. To install, buildInstallIntent turns an APK path into a VIEW intent.
 * installApplication asks the injected InstalledAppsRepository which activities accept that
 * intent, pins it to the first system-flagged handler or else the first handler, and launches it
 * through startActivitySafely, which logs a failed launch instead of throwing. isRecentlyInstalled
 * builds on getFirstInstallTime.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public class AppPackageManager implements BrowserConfigurationsProvider {

	public final Context context;
	public final InstalledAppsRepository resolver;

	public AppPackageManager(Context context, InstalledAppsRepository resolver) {
		this.context = context;
		this.resolver = resolver;
	}

	private Context getContext() {
		return context;
	}

	private PackageManager packageManager(){
		return getContext().getPackageManager();
	}
	
	/**
	 * The APK MIME type lets installers match the URI. NEW_TASK is needed because the launch goes
	 * through a Context that need not be an Activity, and the read grant lets the receiving
	 * installer open the URI.
	 */
	public final Intent buildInstallIntent(String appPath) {
	    Intent intent = new Intent(Intent.ACTION_VIEW);
	    Uri uri = FileUriProvider.getUriForPath(getContext(),appPath);
	    intent.setDataAndType(uri, "application/vnd.android.package-archive");
	    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
	    return intent;
	}
	
	public long getFirstInstallTime(String packPath) {
		// Stays 0 when the package is unknown, the info is null or any other throwable is caught,
		// so callers cannot tell those cases from a real time of 0.
		long result = 0;
		try {
			PackageInfo packInfo = packageManager().getPackageInfo(packPath, PackageManager.GET_META_DATA);

			if (packInfo != null) {
				result = packInfo.firstInstallTime;
			}
		} catch (PackageManager.NameNotFoundException e) {
			Logger3.debug().forClass(getClass()).withThrowable(e).log("getApplicationFirstInstallTime() exception");
		} catch (Throwable e) {
			Logger3.error().forClass(getClass()).withThrowable(e).log("92609d8dafb691f7383a914d205ea40ccb0f4f0bed3aa6b23577c3bc127ff0d3");
		}
		
		return result;
	}
	
	public void installApplication(String appPath) {
		try {
			Intent installIntent = buildInstallIntent(appPath);
			List<ResolveInfo> resolveInfoList = resolver.queryIntentActivitiesList(installIntent);
			if (resolveInfoList != null && !resolveInfoList.isEmpty()) {
				ResolveInfo queryResolveInfo = null;
				// Prefer a system package installer.
				for (ResolveInfo resolveInfo : resolveInfoList) {
					if ((resolveInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
						queryResolveInfo = resolveInfo;
						break;
					}
				}

				if (queryResolveInfo == null) {
					// If there is no system package installer then use first resolved
					queryResolveInfo = resolveInfoList.get(0);
				}

				ActivityInfo activity = queryResolveInfo.activityInfo;
				installIntent.setClassName(activity.packageName, activity.name);
			}

			startActivitySafely(installIntent);
		} catch (Exception e) {
			Logger3.debug().forClass(getClass()).withThrowable(e).log("installApplicationDirect() exception");
		}
	}

	/** Whether the package manager has the package. */
	public boolean isPackageInstalled(String packageName) {
		try {
			// Only NameNotFoundException maps to false; any other exception from the lookup
			// reaches the caller.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (android.content.pm.PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public boolean isRecentlyInstalled(String packPath, long currentTime) {
		long appFirstInstallTime = getFirstInstallTime(packPath);
		// 3600000 ms is one hour. Installed at 1,000,000 and checked at 2,800,000 gives 1,800,000,
		// so true. An unknown package yields 0 and counts as recent only while currentTime is
		// under one hour, and a currentTime before the install time also yields true.
		return (currentTime - appFirstInstallTime) < 3600000L;
	}
	
	public final void startActivitySafely(Intent intent) {
		try {
			getContext().startActivity(intent);
		} catch (Exception e) {
			Logger3.debug().forClass(AppPackageManager.class).withThrowable(e).log("startActivityInternal failed: ");
		}
	}
	
	public void uninstallPackage(String componentName) {
	    // A null name is ignored; otherwise it becomes a package: URI for ACTION_DELETE.
	    if (componentName != null) {
	    	Uri packageURI = Uri.parse("package:" + componentName);
        	Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
        	uninstallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        	startActivitySafely(uninstallIntent);
	    }
	}
}
