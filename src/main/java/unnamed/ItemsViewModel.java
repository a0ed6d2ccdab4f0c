package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.EntryPointAccessors;

import java.util.List;

/**
 * The items of the home page: the threats that scans found and that are not resolved yet.
 */
public class ItemsViewModel extends ViewModel {
    public final ThreatResolver resolver;

    public ItemsViewModel() {
        this.resolver = EntryPointAccessors.fromApplication(AppContextHolder.getContext(), ScanStateEntryPoint.class).threatResolver();
    }

    public LiveData<List<Threat>> getItems() {
        return resolver.getUnresolvedThreats();
    }
}
