package unnamed;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * What the dashboard's view models take from the app's component: the stored licence and the tier
 * it gives, the user's consents, and the threats that stay unresolved.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface DashboardEntryPoint {
    LicenseStore licenseStore();

    SubscriptionClassifier subscriptionClassifier();

    ConsentStore consentStore();

    ThreatResolver threatResolver();
}
