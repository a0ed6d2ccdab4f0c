package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

/**
 * What the dashboard's cards need to know of the scans' licence: the tier that the stored licence
 * gives, and whether scanning is blocked, which it is while the licence gives no tier.
 */
public class ScanViewModel extends ViewModel {
    public final TierLiveData tier;

    public ScanViewModel(LicenseStore licenseStore, SubscriptionClassifier classifier) {
        this.tier = new TierLiveData(licenseStore, classifier);
    }

    public LiveData<Tier> getTierLiveData() {
        return tier;
    }

    public boolean isScanBlocked() {
        return TierLiveData.tierOf(tier.licenseStore.getState(), tier.classifier) == Tier.UNDEFINED;
    }
}
