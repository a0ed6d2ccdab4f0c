/*
 * Dagger factory that builds a new ScanUseCase on each get() from whatever repository its provider
 * gives at that moment.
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
public final class ScanUseCaseFactory
implements Factory<ScanUseCase> {
    public final Provider provider;

    public ScanUseCaseFactory(Provider provider) {
        this.provider = provider;
    }

    public static ScanUseCaseFactory create(Provider provider) {
        return new ScanUseCaseFactory(provider);
    }

    /**
     * A static overload of get that takes a ready repository; the instance get() casts the
     * provider's result to ScanRepository and passes it here.
     */
    public static ScanUseCase get(ScanRepository scanRepository) {
        return new ScanUseCase(scanRepository);
    }

    @Override
    public ScanUseCase get() {
        return ScanUseCaseFactory.get((ScanRepository)this.provider.get());
    }
}
