/*
 * Dagger factory building a new DataSourceClient from the DataSource its provider supplies, once
 * per get() call.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceFactory implements Factory<DataSourceClient> {
  public final Provider<DataSource> dataSourceProvider;

  public DataSourceFactory(Provider<DataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DataSourceClient get() {
    // The provider is consulted on each call, so each client wraps whatever instance the provider
    // returns then.
    return newInstance(dataSourceProvider.get());
  }

  public static DataSourceFactory create(Provider<DataSource> dataSourceProvider) {
    return new DataSourceFactory(dataSourceProvider);
  }

  public static DataSourceClient newInstance(DataSource dataSource) {
    return new DataSourceClient(dataSource);
  }
}
