package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceFactory2 implements Factory<DataGateway> {
    public final Provider provider;

    public DataSourceFactory2(Provider provider) {
        this.provider = provider;
    }

    public static DataSourceFactory2 create(Provider provider) {
        return new DataSourceFactory2(provider);
    }

    public static DataGateway newInstance(DataBackend backend) {
        return new DataGateway(backend);
    }

    @Override
    public DataGateway get() {
        return newInstance((DataBackend) this.provider.get());
    }
}
