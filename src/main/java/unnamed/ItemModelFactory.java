/*
 * Dagger factory for ItemModel: each get reads a fresh ActivationRepository from the provider and
 * wraps it in a new ItemModel, with nothing cached between calls. The static create and
 * createInstance let callers build the factory or an instance directly.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ItemModelFactory implements Factory<ItemModel> {
  public final Provider<ActivationRepository> delegateProvider;

  public ItemModelFactory(Provider<ActivationRepository> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ItemModel get() {
    return createInstance(delegateProvider.get());
  }

  public static ItemModelFactory create(Provider<ActivationRepository> delegateProvider) {
    return new ItemModelFactory(delegateProvider);
  }

  public static ItemModel createInstance(ActivationRepository delegate) {
    return new ItemModel(delegate);
  }
}
