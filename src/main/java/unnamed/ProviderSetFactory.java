/*
 * Dagger factory that builds a new ServiceSet from the Set given by the wrapped provider on every
 * get. create wraps a provider, and newInstance builds a ServiceSet straight from a set.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProviderSetFactory implements Provider<ServiceSet> {
  /**
   * Raw provider whose value is cast to Set in get; any other type throws ClassCastException
   * there.
   */
  public final Provider provider;

  public ProviderSetFactory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public ServiceSet get() {
    return newInstance((Set) provider.get());
  }

  public static ProviderSetFactory create(Provider provider) {
    return new ProviderSetFactory(provider);
  }

  public static ServiceSet newInstance(Set store) {
    return new ServiceSet(store);
  }
}
