/*
 * Dagger factory producing a PackageSignatureValidator from three providers: a PriceCatalog, the
 * PackageManager, and a package name String tagged by the PackageName qualifier. Each get call
 * reads all three providers afresh and passes them, in that order, to newInstance, which builds a
 * new validator. create only stores the providers.
 */
package unnamed;

import android.content.pm.PackageManager;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.quanorix.core.annotation.api.qualifier.PackageName")
@DaggerGenerated
public final class PackageInfoFactory implements Factory<PackageSignatureValidator> {
  public final Provider contextProvider;

  public final Provider packageManagerProvider;

  public final Provider packageNameProvider;

  public PackageInfoFactory(Provider contextProvider,
      Provider packageManagerProvider, Provider packageNameProvider) {
    this.contextProvider = contextProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.packageNameProvider = packageNameProvider;
  }

  @Override
  public PackageSignatureValidator get() {
    // The providers are raw, so each value is cast; a provider bound to another type fails here
    // with ClassCastException rather than when the graph is wired.
    return newInstance((PriceCatalog) contextProvider.get(), (PackageManager) packageManagerProvider.get(), (String) packageNameProvider.get());
  }

  public static PackageInfoFactory create(Provider contextProvider,
      Provider packageManagerProvider, Provider packageNameProvider) {
    return new PackageInfoFactory(contextProvider, packageManagerProvider, packageNameProvider);
  }

  public static PackageSignatureValidator newInstance(PriceCatalog context,
      PackageManager packageManager, String packageName) {
    return new PackageSignatureValidator(context, packageManager, packageName);
  }
}
