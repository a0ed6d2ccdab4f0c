package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.EntryPointAccessors;

import java.util.List;

/**
 * What the scan's screens do with its result: "resolve all" removes every threat that the scan
 * found and that is still unresolved. The dashboard's cards read the scans' licence from it: the
 * tier that the stored licence gives, and whether scanning is blocked, which it is while the
 * licence gives no tier.
 */
public class ScanViewModel extends ViewModel {
    public final ThreatResolver resolver;
    public final TierLiveData tier;

    public ScanViewModel() {
        this.resolver = EntryPointAccessors.fromApplication(AppContextHolder.getContext(), ScanStateEntryPoint.class).threatResolver();
        this.tier = new TierLiveData();
    }

    public LiveData<Tier> getTierLiveData() {
        return tier;
    }

    public boolean isScanBlocked() {
        return tier.current() == Tier.UNDEFINED;
    }

    /** Removes the threats; nothing for no list. */
    public void processThreats(List<Threat> threats) {
        if (threats != null) {
            resolver.resolveThreats(threats, Threat.RESOLUTION_REMOVE);
        }
    }
}
