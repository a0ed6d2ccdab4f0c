/*
 * A Dagger factory that builds a DeviceInfo from eleven providers. create and the constructor only
 * store the providers. get resolves each provider and passes the results to newInstance, which
 * calls the DeviceInfo constructor in the same argument order. Callers that already hold the
 * dependencies can call newInstance directly and skip the providers.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.ContentResolver;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier applies to the Context dependency. There is no scope, so this
 * factory never reuses a DeviceInfo.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DeviceInfoFactory2 implements Factory<DeviceInfo> {
  /**
   * get casts each provider's result to the type at the same position in newInstance: A is
   * Settings2, B is PermissionChecker, C is TelephonyManager, D is WifiManager and E is
   * ActivityManager.
   */
  public final Provider providerA;

  public final Provider providerB;

  public final Provider providerC;

  public final Provider providerD;

  public final Provider providerE;

  public final Provider providerF;

  public final Provider providerG;

  public final Provider providerH;

  public final Provider providerI;

  public final Provider providerJ;

  public final Provider providerK;

  public DeviceInfoFactory2(Provider providerA,
      Provider providerB, Provider providerC,
      Provider providerD, Provider providerE,
      Provider providerF, Provider providerG,
      Provider providerH, Provider providerI,
      Provider providerJ, Provider providerK) {
    this.providerA = providerA;
    this.providerB = providerB;
    this.providerC = providerC;
    this.providerD = providerD;
    this.providerE = providerE;
    this.providerF = providerF;
    this.providerG = providerG;
    this.providerH = providerH;
    this.providerI = providerI;
    this.providerJ = providerJ;
    this.providerK = providerK;
  }

  @Override
  public DeviceInfo get() {
    // Every call resolves all eleven providers again and builds a new DeviceInfo. Each result is
    // cast to the parameter type at its position, so providers must be supplied in newInstance's
    // order.
    return newInstance((Settings2) providerA.get(), (PermissionChecker) providerB.get(), (TelephonyManager) providerC.get(), (WifiManager) providerD.get(), (ActivityManager) providerE.get(), (UiModeManager) providerF.get(), (ContentResolver) providerG.get(), (BuildInfo) providerH.get(), (AppInfoProvider) providerI.get(), (Context) providerJ.get(), (InstalledAppsRepository) providerK.get());
  }

  /**
   * Does the same as the constructor: no provider is resolved until get is called.
   */
  public static DeviceInfoFactory2 create(Provider providerA,
      Provider providerB, Provider providerC,
      Provider providerD, Provider providerE,
      Provider providerF, Provider providerG,
      Provider providerH, Provider providerI,
      Provider providerJ, Provider providerK) {
    return new DeviceInfoFactory2(providerA, providerB, providerC, providerD, providerE, providerF, providerG, providerH, providerI, providerJ, providerK);
  }

  /**
   * Builds a DeviceInfo directly from dependencies that are already resolved.
   */
  public static DeviceInfo newInstance(Settings2 providerA, PermissionChecker providerB, TelephonyManager providerC, WifiManager providerD, ActivityManager providerE, UiModeManager providerF, ContentResolver providerG, BuildInfo providerH, AppInfoProvider providerI, Context providerJ, InstalledAppsRepository providerK) {
    return new DeviceInfo(providerA, providerB, providerC, providerD, providerE, providerF, providerG, providerH, providerI, providerJ, providerK);
  }
}
