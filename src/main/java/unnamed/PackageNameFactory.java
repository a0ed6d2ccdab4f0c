/*
 * Dagger factory for PackageInfoProvider, built from a package-name string, build info and two
 * feature configs passed as Lazy values. Each get() reads the first two providers immediately and
 * wraps the other two, so the feature providers are consulted only when the built provider asks
 * for them.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.quanorix.core.annotation.api.qualifier.PackageName"})
@DaggerGenerated
public final class PackageNameFactory implements Factory<PackageInfoProvider> {
    public final Provider nameProvider;
    public final Provider configProvider;
    public final Provider firstFeatureProvider;
    public final Provider secondFeatureProvider;

    public PackageNameFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.nameProvider = provider;
        this.configProvider = provider2;
        this.firstFeatureProvider = provider3;
        this.secondFeatureProvider = provider4;
    }

    public static PackageNameFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new PackageNameFactory(provider, provider2, provider3, provider4);
    }

    // Argument order mirrors the four providers: name, build info, then the first and second
    // feature Lazy.
    public static PackageInfoProvider newInstance(String packageName, BuildInfo buildInfo, Lazy featuresConfig, Lazy featuresConfig2) {
        return new PackageInfoProvider(packageName, buildInfo, featuresConfig, featuresConfig2);
    }

    @Override
    public PackageInfoProvider get() {
        // The name and build info are resolved at once. Both feature providers are first wrapped
        // through DoubleCheck.lazy.
        return newInstance((String) this.nameProvider.get(), (BuildInfo) this.configProvider.get(), DoubleCheck.lazy(this.firstFeatureProvider), DoubleCheck.lazy(this.secondFeatureProvider));
    }
}
