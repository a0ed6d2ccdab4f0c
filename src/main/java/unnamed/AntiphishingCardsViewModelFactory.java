/*
 * Builds an AntiphishingCardsViewModel by pulling one value from each of four held providers and
 * passing them, cast to the constructor's parameter types, to newInstance. The create method only
 * wraps the providers, while newInstance takes ready-made values and skips the providers entirely.
 * Every get() call reaches a new constructor call, so this factory never reuses an instance.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AntiphishingCardsViewModelFactory implements Factory<AntiphishingCardsViewModel> {
  /**
   * The providers are raw, so get() must cast each result, and a provider that yields the wrong
   * type fails there with a ClassCastException.
   */
  public final Provider protectionStateProvider;
  public final Provider protectionIssueMonitorProvider;
  public final Provider browserInfoProvider;
  public final Provider licenseViewModelProvider;

  public AntiphishingCardsViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
    this.protectionStateProvider = provider;
    this.protectionIssueMonitorProvider = provider2;
    this.browserInfoProvider = provider3;
    this.licenseViewModelProvider = provider4;
  }

  public static AntiphishingCardsViewModelFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
    return new AntiphishingCardsViewModelFactory(provider, provider2, provider3, provider4);
  }

  public static AntiphishingCardsViewModel newInstance(ProtectionState protectionState, ProtectionIssueMonitor protectionIssueMonitor, BrowserInfoProvider browserInfoProvider, LicenseViewModel licenseViewModel) {
    return new AntiphishingCardsViewModel(protectionState, protectionIssueMonitor, browserInfoProvider, licenseViewModel);
  }

  @Override
  public AntiphishingCardsViewModel get() {
    // The providers are queried in field order on every call, and the argument order must match
    // newInstance's parameter list.
    return newInstance((ProtectionState) this.protectionStateProvider.get(), (ProtectionIssueMonitor) this.protectionIssueMonitorProvider.get(), (BrowserInfoProvider) this.browserInfoProvider.get(), (LicenseViewModel) this.licenseViewModelProvider.get());
  }
}
