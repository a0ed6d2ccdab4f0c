package unnamed;

import com.quanorix.core.consent.universal.termsofuse.repository.TermsOfUseRepository;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * What the dashboard's view models take from the app's component: the stored licence and the tier
 * it gives, the accepted and the latest terms of use, and the threats that stay unresolved.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface DashboardEntryPoint {
    LicenseStore licenseStore();

    SubscriptionClassifier subscriptionClassifier();

    TermsOfUseRepository termsOfUse();

    ThreatResolver threatResolver();
}
