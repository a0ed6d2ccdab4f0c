package unnamed;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class UsageStatsPermission extends PermissionHandler {
  public final AppInfoUtils appInfo;
  public final AppOpsManager appOpsManager;
  public final ValueProvider usageStatsManager;
  public final Context context;
  public final Clock3 timeApi;
  /**
   * Chooses which settings screen getUsageAccessIntent targets, by exact match on the manufacturer
   * string.
   */
  public final boolean isAmazonDevice;

  public UsageStatsPermission(
    AppInfoUtils appInfoUtils,
    AppOpsManager appOpsManager,
    ValueProvider usageStatsManager,
    Context context,
    Clock3 timeAPI
  ) {
    Intrinsics.checkNotNullParameter(appInfoUtils, "appInfoUtils");
    Intrinsics.checkNotNullParameter(appOpsManager, "appOpsManager");
    Intrinsics.checkNotNullParameter(usageStatsManager, "usageStatsManager");
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(timeAPI, "timeAPI");
    this.appInfo = appInfoUtils;
    this.appOpsManager = appOpsManager;
    this.usageStatsManager = usageStatsManager;
    this.context = context;
    this.timeApi = timeAPI;
    this.isAmazonDevice = Intrinsics.areEqual("Amazon", Build.MANUFACTURER);
  }

  @Override
  public String getPermissionName() {
    return "android.permission.PACKAGE_USAGE_STATS";
  }

  @Override
  public PermissionState.Status getStatus() {
    // Availability is checked first, so a device without a usage-access screen reports
    // NOT_AVAILABLE even if access is granted.
    return !isPermissionAvailable()
      ? PermissionState.Status.NOT_AVAILABLE
      : hasUsageStats() ? PermissionState.Status.GRANTED : PermissionState.Status.NOT_GRANTED;
  }

  @Override
  public Permission.Special getPermission() {
    return Permission.Special.UsageStats.INSTANCE;
  }

  @Override
  public Intent getSettingsIntent() {
    return getUsageAccessIntent();
  }

  public Intent getUsageAccessIntent() {
    Intent intent;

    if (this.isAmazonDevice) {
      intent = new Intent();

      intent.setComponent(AmazonUsageAccess.getComponent());
    } else {
      intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
    }

    return intent;
  }

  public boolean isPermissionAvailable() {
    // This model is treated as unavailable even when the intent resolves.
    boolean isHUAWEITitL01 = Intrinsics.areEqual("HUAWEI TIT-L01", Build.MODEL);

    return appInfo.canHandle(getUsageAccessIntent()) && !isHUAWEITitL01;
  }

  public final boolean hasUsageStats() {
    try {
      int checkResult = appOpsManager.checkOpNoThrow(
        AppOpsManager.OPSTR_GET_USAGE_STATS,
        android.os.Process.myUid(),
        context.getPackageName()
      );

      // 3 is AppOpsManager.MODE_DEFAULT, where the op defers to the manifest permission grant.
      // Either result means allowed when it is 0 (MODE_ALLOWED or PERMISSION_GRANTED).
      if (checkResult == 3) {
        checkResult = context.checkCallingOrSelfPermission(getPermissionName());
      }

      return checkResult == 0;
    } catch (Exception e) {
      Logger3
        .getInstance()
        .forClass(UsageStatsPermission.class)
        .withThrowable(e)
        .log("5c53179ac2bbdfe4528a1685057dffb5472f6c82f0f4c6b846080ecfc5bb1f04");
      // If the app-op check throws, any usage records in the last day count as granted.
      return hasRecentUsage();
    }
  }

  /**
   * Queries the 24 hours ending now; for example, now at 90,000,000 ms gives a start of 3,600,000.
   * A missing manager or any throwable yields false.
   */
  public final boolean hasRecentUsage() {
    try {
      UsageStatsManager manager = (UsageStatsManager) usageStatsManager.get();
      if (manager != null) {
        final long now = timeApi.currentTimeMillis();
        final Collection<UsageStats> usageStats = manager.queryUsageStats(
          UsageStatsManager.INTERVAL_DAILY,
          now - TimeUnit.DAYS.toMillis(1),
          now
        );

        return !usageStats.isEmpty();
      }
    } catch (Throwable e) {
      Logger3
        .getInstance()
        .forClass(UsageStatsPermission.class)
        .withThrowable(e)
        .log("9938b40c3885f2bb125a1eaa405071fb020306881cbafefb06bf829578a44253");
    }
    return false;
  }
}
