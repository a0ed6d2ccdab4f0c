package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.EntryPointAccessors;

import java.util.List;

/**
 * The threats that the scans found and that the user has not resolved yet, for the scan section's
 * card that leads to them.
 */
public class ListViewModel extends ViewModel {
    public final ThreatResolver resolver;

    public ListViewModel() {
        resolver = EntryPointAccessors.fromApplication(AppContextHolder.getContext(), ScanStateEntryPoint.class).threatResolver();
    }

    public LiveData<List<Threat>> getItemsLiveData() {
        return resolver.getUnresolvedThreats();
    }
}
