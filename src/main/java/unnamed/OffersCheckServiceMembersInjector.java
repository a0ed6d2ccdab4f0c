/*
 * Dagger members injector that fills the specialOffers field of an OffersCheckService.
 * injectMembers fetches a SpecialOffersSource from the provider on each call and assigns it
 * through injectSpecialOffers, which can also be called directly with a source.
 */
package unnamed;

import com.quanorix.specialoffers.domain.OffersCheckService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OffersCheckServiceMembersInjector implements MembersInjector<OffersCheckService> {
    public final Provider provider;

    public OffersCheckServiceMembersInjector(Provider provider) {
        this.provider = provider;
    }

    public static MembersInjector<OffersCheckService> create(Provider provider) {
        return new OffersCheckServiceMembersInjector(provider);
    }

    public static void injectSpecialOffers(OffersCheckService offersCheckService, SpecialOffersSource specialOffersSource) {
        // Direct field write, so the field must be reachable from this package; any earlier value
        // is overwritten.
        offersCheckService.specialOffers = specialOffersSource;
    }

    @Override
    public void injectMembers(OffersCheckService offersCheckService) {
        injectSpecialOffers(offersCheckService, (SpecialOffersSource) this.provider.get());
    }
}
