package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.EntryPointAccessors;

import java.util.List;

/**
 * The threats that stay unresolved, for the screens that list them.
 */
public class ThreatsViewModel extends ViewModel {
    public final ThreatResolver resolver;

    public ThreatsViewModel() {
        this.resolver = EntryPointAccessors.fromApplication(AppContextHolder.getContext(), ScanStateEntryPoint.class).threatResolver();
    }

    public LiveData<List<Threat>> getThreats() {
        return resolver.getUnresolvedThreats();
    }
}
