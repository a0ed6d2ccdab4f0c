package unnamed;

import com.quanorix.specialoffers.domain.OffersCheckService;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OffersCheckServiceMembersInjector implements Injector<OffersCheckService> {
    public final ob7 provider;

    public OffersCheckServiceMembersInjector(ob7 provider) {
        this.provider = provider;
    }

    public static Injector<OffersCheckService> create(ob7 provider) {
        return new OffersCheckServiceMembersInjector(provider);
    }

    public static void injectSpecialOffers(OffersCheckService offersCheckService, SpecialOffersSource specialOffersSource) {
        // Plain field assignment that overwrites any earlier value.
        offersCheckService.specialOffers = specialOffersSource;
    }

    @Override
    public void inject(OffersCheckService offersCheckService) {
        injectSpecialOffers(offersCheckService, (SpecialOffersSource) this.provider.get());
    }
}
