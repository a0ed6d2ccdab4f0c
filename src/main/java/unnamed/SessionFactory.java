/*
 * Factory for Session that gathers seven dependencies, from settings storage and price catalog to
 * environment and package signature validator, each from a matching provider. get() resolves all
 * of them and hands them to newInstance, which passes them straight to the Session constructor in
 * the same order.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionFactory implements Factory<Session> {
  public final Provider<Settings2> storeProvider;

  public final Provider<PriceCatalog> catalogProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<AppSettings> settingsProvider;

  public final Provider<Localizations> localizationsProvider;

  public final Provider<Environment> environmentProvider;

  public final Provider<PackageSignatureValidator> signatureValidatorProvider;

  public SessionFactory(Provider<Settings2> storeProvider, Provider<PriceCatalog> catalogProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppSettings> settingsProvider,
      Provider<Localizations> localizationsProvider, Provider<Environment> environmentProvider,
      Provider<PackageSignatureValidator> signatureValidatorProvider) {
    this.storeProvider = storeProvider;
    this.catalogProvider = catalogProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.settingsProvider = settingsProvider;
    this.localizationsProvider = localizationsProvider;
    this.environmentProvider = environmentProvider;
    this.signatureValidatorProvider = signatureValidatorProvider;
  }

  @Override
  public Session get() {
    // The seven providers are called left to right in field declaration order, each once per
    // get(); no value is kept between calls, so every get() builds a fresh Session.
    return newInstance(storeProvider.get(), catalogProvider.get(), deviceInfoProvider.get(), settingsProvider.get(), localizationsProvider.get(), environmentProvider.get(), signatureValidatorProvider.get());
  }

  public static SessionFactory create(Provider<Settings2> storeProvider,
      Provider<PriceCatalog> catalogProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppSettings> settingsProvider, Provider<Localizations> localizationsProvider,
      Provider<Environment> environmentProvider, Provider<PackageSignatureValidator> signatureValidatorProvider) {
    // create keeps the providers unresolved, so none of them runs until the first get().
    return new SessionFactory(storeProvider, catalogProvider, deviceInfoProvider, settingsProvider, localizationsProvider, environmentProvider, signatureValidatorProvider);
  }

  public static Session newInstance(Settings2 store, PriceCatalog catalog, DeviceInfo deviceInfo,
      AppSettings settings, Localizations localizations, Environment environment,
      PackageSignatureValidator signatureValidator) {
    // Lets callers build a Session from ready values, bypassing the providers entirely.
    return new Session(store, catalog, deviceInfo, settings, localizations, environment, signatureValidator);
  }
}
