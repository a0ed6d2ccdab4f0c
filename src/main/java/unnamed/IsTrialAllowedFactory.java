/*
 * Dagger factory that supplies a qualified Boolean. Each get() fetches a catalog from
 * catalogProvider, casts it to PriceCatalog, and passes it with the stored LicenseConfigMapper to
 * isTrialAllowed, which returns the mapper's readFeatureFlag result.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.quanorix.feature.esetaccount.domain.activation.trial.qualifier.IsTrialAllowed")
@DaggerGenerated
public final class IsTrialAllowedFactory implements Factory<Boolean> {
  public final LicenseConfigMapper licenseConfigMapper;

  public final Provider catalogProvider;

  public IsTrialAllowedFactory(LicenseConfigMapper licenseConfigMapper,
      Provider catalogProvider) {
    this.licenseConfigMapper = licenseConfigMapper;
    this.catalogProvider = catalogProvider;
  }

  @Override
  public Boolean get() {
    // The catalog is fetched again on every call rather than kept, so each result reflects
    // whatever the provider returns at that moment.
    return isTrialAllowed(licenseConfigMapper, (PriceCatalog) catalogProvider.get());
  }

  public static IsTrialAllowedFactory create(LicenseConfigMapper licenseConfigMapper,
      Provider catalogProvider) {
    return new IsTrialAllowedFactory(licenseConfigMapper, catalogProvider);
  }

  public static boolean isTrialAllowed(LicenseConfigMapper licenseConfigMapper,
      PriceCatalog catalog) {
    return licenseConfigMapper.readFeatureFlag(catalog);
  }
}
