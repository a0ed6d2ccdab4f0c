/*
 * Dagger factory that builds a ProductInfoReport from the Set supplied by its single provider. The
 * provider is read again on each get call and no scope is recorded, so every call creates a
 * separate report around whatever set the provider returns at that time.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductInfoReportFactory implements Factory<ProductInfoReport> {
    public final Provider productsInfoProvidersProvider;

    @Override
    public ProductInfoReport get() {
        return newInstance((Set) this.productsInfoProvidersProvider.get());
    }

    public ProductInfoReportFactory(Provider productsInfoProvidersProvider) {
        this.productsInfoProvidersProvider = productsInfoProvidersProvider;
    }

    public static ProductInfoReportFactory create(Provider productsInfoProvidersProvider) {
        return new ProductInfoReportFactory(productsInfoProvidersProvider);
    }

    public static ProductInfoReport newInstance(Set set) {
        return new ProductInfoReport(set);
    }
}
