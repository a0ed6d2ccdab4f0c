package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

/**
 * The dashboard's header: its state is the tier that the stored licence gives, and the header
 * offers the upgrade while the licence is not premium yet. While it is (the licence is upgraded
 * already), the header offers nothing.
 */
public class DashboardViewModel extends ViewModel {
    public final TierLiveData state = new TierLiveData();

    public LiveData<Tier> getState() {
        return state;
    }

    public boolean isUpdating() {
        return state.current() == Tier.PREMIUM;
    }
}
