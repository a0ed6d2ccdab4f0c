package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.quanorix.feature.esetaccount.domain.protocol.entity.EdfSender"})
@DaggerGenerated
public final class EdfSenderFactory implements GeneratedFactory<PurchaseContext> {
    public final DependencyProvider firstProvider;
    public final DependencyProvider secondProvider;
    public final DependencyProvider thirdProvider;

    public EdfSenderFactory(DependencyProvider provider, DependencyProvider provider2, DependencyProvider provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    public static EdfSenderFactory create(DependencyProvider provider, DependencyProvider provider2, DependencyProvider provider3) {
        return new EdfSenderFactory(provider, provider2, provider3);
    }

    // The argument order must match the providers: first the executor, second the product codes,
    // third the config.
    public static PurchaseContext newInstance(RequestExecutor requestExecutor, ProductCodes productCodes, SenderConfig senderConfig) {
        return new PurchaseContext(requestExecutor, productCodes, senderConfig);
    }

    @Override
    public PurchaseContext get() {
        return newInstance((RequestExecutor) this.firstProvider.get(), (ProductCodes) this.secondProvider.get(), (SenderConfig) this.thirdProvider.get());
    }
}
