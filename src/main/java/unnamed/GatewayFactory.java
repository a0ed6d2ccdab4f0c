/*
 * Dagger factory for FeatureSwitch. get() takes a LayoutRequest from the provider and asks the
 * QuarantineModule to build the switch. The result passes through Preconditions2.d before it is
 * returned.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GatewayFactory implements Factory<FeatureSwitch>
{
    public final QuarantineModule module;
    public final Provider provider;
    
    public GatewayFactory(final QuarantineModule module, final Provider provider) {
        this.module = module;
        this.provider = provider;
    }
    
    public static GatewayFactory create(final QuarantineModule quarantineModule, final Provider provider) {
        return new GatewayFactory(quarantineModule, provider);
    }
    
    public static FeatureSwitch provideInstance(final QuarantineModule quarantineModule, final LayoutRequest layoutRequest) {
        return (FeatureSwitch)Preconditions2.d(quarantineModule.provideFeatureSwitch(layoutRequest));
    }
    
    @Override
    public FeatureSwitch get() {
        // Each get() calls the provider and the module again; no instance is cached here.
        return provideInstance(this.module, (LayoutRequest)this.provider.get());
    }
}
