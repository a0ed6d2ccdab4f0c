/*
 * Dagger factory for EdfSendingService, bound under the EdfSender qualifier. get() resolves the
 * request executor, product codes, license source and preference store. It hands them to
 * newInstance(), which calls the service constructor in that order. The scope metadata is empty,
 * so each get() yields a new service.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.quanorix.feature.esetaccount.domain.protocol.entity.EdfSender")
@DaggerGenerated
@ScopeMetadata
public final class EdfSendingServiceFactory implements Factory<EdfSendingService> {
    /**
     * This field is declared first but used last. The constructor, create(), newInstance() and
     * get() all take the preference store as the fourth argument. Any new dependency must follow
     * the parameter order, not the field order.
     */
    public final Provider<PreferenceStore> preferenceStoreProvider;
    public final Provider<RequestExecutor> requestExecutorProvider;
    public final Provider<ProductCodes> productCodesProvider;
    public final Provider<LicenseSource> licenseSourceProvider;

    public EdfSendingServiceFactory(Provider<RequestExecutor> requestExecutorProvider, Provider<ProductCodes> productCodesProvider, Provider<LicenseSource> licenseSourceProvider, Provider<PreferenceStore> preferenceStoreProvider) {
        this.requestExecutorProvider = requestExecutorProvider;
        this.productCodesProvider = productCodesProvider;
        this.licenseSourceProvider = licenseSourceProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static EdfSendingServiceFactory create(Provider<RequestExecutor> requestExecutorProvider, Provider<ProductCodes> productCodesProvider, Provider<LicenseSource> licenseSourceProvider, Provider<PreferenceStore> preferenceStoreProvider) {
        return new EdfSendingServiceFactory(requestExecutorProvider, productCodesProvider, licenseSourceProvider, preferenceStoreProvider);
    }

    public static EdfSendingService newInstance(RequestExecutor requestExecutor, ProductCodes productCodes, LicenseSource licenseSource, PreferenceStore preferenceStore) {
        return new EdfSendingService(requestExecutor, productCodes, licenseSource, preferenceStore);
    }

    @Override
    public EdfSendingService get() {
        // The providers resolve left to right. A provider that throws stops construction before
        // the service exists.
        return newInstance(this.requestExecutorProvider.get(), this.productCodesProvider.get(), this.licenseSourceProvider.get(), this.preferenceStoreProvider.get());
    }
}
