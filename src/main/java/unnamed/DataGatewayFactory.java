/*
 * Builds DataGateway objects for Dagger injection: get() takes a DataBackend from the stored
 * provider and passes it to newInstance, which constructs the gateway.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataGatewayFactory implements Factory<DataGateway> {
    public final Provider provider;

    public DataGatewayFactory(Provider provider) {
        this.provider = provider;
    }

    public static DataGatewayFactory create(Provider provider) {
        return new DataGatewayFactory(provider);
    }

    public static DataGateway newInstance(DataBackend backend) {
        return new DataGateway(backend);
    }

    @Override
    public DataGateway get() {
        // Each call builds a new gateway; the raw provider's result is cast, so a non-DataBackend
        // value fails here.
        return newInstance((DataBackend) this.provider.get());
    }
}
