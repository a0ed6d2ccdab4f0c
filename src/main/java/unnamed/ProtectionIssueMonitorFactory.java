/*
 * A Dagger factory for ProtectionIssueMonitor whose metadata records the Singleton scope. The
 * factory itself keeps no instance and builds a new monitor on every get. get resolves seven
 * providers, casts each result to the type at its position in newInstance and passes them on.
 * create does the same as the constructor.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProtectionIssueMonitorFactory implements Factory<ProtectionIssueMonitor> {
  public final Provider providerA;

  public final Provider providerB;

  public final Provider providerC;

  public final Provider providerD;

  public final Provider providerE;

  public final Provider providerF;

  public final Provider providerG;

  public ProtectionIssueMonitorFactory(Provider providerA, Provider providerB,
      Provider providerC, Provider providerD,
      Provider providerE, Provider providerF,
      Provider providerG) {
    this.providerA = providerA;
    this.providerB = providerB;
    this.providerC = providerC;
    this.providerD = providerD;
    this.providerE = providerE;
    this.providerF = providerF;
    this.providerG = providerG;
  }

  @Override
  public ProtectionIssueMonitor get() {
    // Providers are resolved in newInstance's order: permission monitor, battery optimisation
    // monitor, accessibility event dispatcher, browser services, protection state, config
    // repository, then device type. A provider placed in the wrong slot fails its cast here.
    return newInstance((PermissionMonitor) providerA.get(), (BatteryOptimizationMonitor) providerB.get(), (AccessibilityEventDispatcher) providerC.get(), (BrowserServices) providerD.get(), (ProtectionState) providerE.get(), (ConfigRepository) providerF.get(), (DeviceInfo.DeviceType) providerG.get());
  }

  public static ProtectionIssueMonitorFactory create(Provider providerA, Provider providerB,
      Provider providerC, Provider providerD,
      Provider providerE, Provider providerF,
      Provider providerG) {
    return new ProtectionIssueMonitorFactory(providerA, providerB, providerC, providerD, providerE, providerF, providerG);
  }

  public static ProtectionIssueMonitor newInstance(PermissionMonitor providerA, BatteryOptimizationMonitor providerB, AccessibilityEventDispatcher providerC, BrowserServices providerD, ProtectionState providerE, ConfigRepository providerF, DeviceInfo.DeviceType providerG) {
    return new ProtectionIssueMonitor(providerA, providerB, providerC, providerD, providerE, providerF, providerG);
  }
}
