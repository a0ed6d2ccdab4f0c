/*
 * Dagger factory that asks ObjectModule for a ProvidedObject built from the LicenseFileOperations
 * its provider supplies. It does this on every get call and keeps no cached result.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvidedObjectFactory implements GeneratedFactory<ProvidedObject> {
    public final ObjectModule module;
    public final DependencyProvider provider;

    public ProvidedObjectFactory(ObjectModule module, DependencyProvider provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedObjectFactory create(ObjectModule module, DependencyProvider provider) {
        return new ProvidedObjectFactory(module, provider);
    }

    public static ProvidedObject provideObject(ObjectModule module, LicenseFileOperations licenseFileOperations) {
        return (ProvidedObject) Preconditions2.checkProvided(module.provide(licenseFileOperations));
    }

    @Override
    public ProvidedObject get() {
        // The provider is raw, so a provider of another type fails only at this cast.
        return provideObject(this.module, (LicenseFileOperations) this.provider.get());
    }
}
