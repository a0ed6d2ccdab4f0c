/*
 * Dagger factory for PurchaseContext under the EdfSender qualifier. get reads the executor, the
 * product codes and the country provider from its three providers and builds a new PurchaseContext
 * on every call. create wraps given providers, and newInstance builds the object from values that
 * are already resolved.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"com.quanorix.feature.esetaccount.domain.protocol.entity.EdfSender"})
@DaggerGenerated
public final class EdfSenderFactory implements Factory<PurchaseContext> {
    // The providers are raw types, so wiring them in another order fails only at the casts in get.
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public EdfSenderFactory(Provider provider, Provider provider2, Provider provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    public static EdfSenderFactory create(Provider provider, Provider provider2, Provider provider3) {
        return new EdfSenderFactory(provider, provider2, provider3);
    }

    // The argument order must match the providers: first the executor, second the product codes,
    // third the provider of the auto-detected country.
    public static PurchaseContext newInstance(RequestExecutor requestExecutor, ProductCodes productCodes, CountryProvider senderConfig) {
        return new PurchaseContext(requestExecutor, productCodes, senderConfig);
    }

    @Override
    public PurchaseContext get() {
        return newInstance((RequestExecutor) this.firstProvider.get(), (ProductCodes) this.secondProvider.get(), (CountryProvider) this.thirdProvider.get());
    }
}
