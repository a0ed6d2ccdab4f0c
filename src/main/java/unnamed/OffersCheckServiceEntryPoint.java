package unnamed;

import com.quanorix.specialoffers.domain.OffersCheckService;

/**
 * Injects the special-offer job when it is created (its Hilt base calls it).
 */
public interface OffersCheckServiceEntryPoint {
    void inject(OffersCheckService service);
}
