/*
 * Dagger factory for LicenseRepository. get() takes a value from licenseSourceProvider, casts it
 * to LicenseSource and passes it to newInstance, which constructs the repository.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LicenseRepositoryFactory implements Factory<LicenseRepository> {
  public final ValueProvider licenseSourceProvider;

  public LicenseRepositoryFactory(ValueProvider licenseSourceProvider) {
    this.licenseSourceProvider = licenseSourceProvider;
  }

  @Override
  public LicenseRepository get() {
    // Nothing is cached here, so each get() builds a separate LicenseRepository from the
    // provider's current value.
    return newInstance((LicenseSource) licenseSourceProvider.get());
  }

  public static LicenseRepositoryFactory create(ValueProvider licenseSourceProvider) {
    return new LicenseRepositoryFactory(licenseSourceProvider);
  }

  public static LicenseRepository newInstance(LicenseSource licenseSource) {
    return new LicenseRepository(licenseSource);
  }
}
