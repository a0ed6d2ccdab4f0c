package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

/**
 * The dashboard's header: its state is the tier that the stored licence gives, and the header
 * offers the upgrade while the licence is not premium yet. While it is (the licence is upgraded
 * already), the header offers nothing.
 */
public class DashboardViewModel extends ViewModel {
    public final TierLiveData state;

    public DashboardViewModel(LicenseStore licenseStore, SubscriptionClassifier classifier) {
        this.state = new TierLiveData(licenseStore, classifier);
    }

    public LiveData<Tier> getState() {
        return state;
    }

    public boolean isUpdating() {
        return TierLiveData.tierOf(state.licenseStore.getState(), state.classifier) == Tier.PREMIUM;
    }
}
