/*
 * Builds a PurchaseConfig by passing the BindingKey from provider to BindingModule.bind. Each
 * get() fetches a fresh key, and the result goes through Preconditions2.checkNotNullFromProvides.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvideBindingFactory implements Factory<PurchaseConfig> {
  public final BindingModule module;

  public final Provider provider;

  public ProvideBindingFactory(BindingModule module, Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PurchaseConfig get() {
    // The cast is unchecked; a provider that yields a non-BindingKey throws ClassCastException.
    return provideBinding(module, (BindingKey) provider.get());
  }

  public static ProvideBindingFactory create(BindingModule module,
      Provider provider) {
    return new ProvideBindingFactory(module, provider);
  }

  public static PurchaseConfig provideBinding(BindingModule instance, BindingKey key) {
    return Preconditions2.checkNotNullFromProvides(instance.bind(key));
  }
}
