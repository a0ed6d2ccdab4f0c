package unnamed;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.EntryPointAccessors;

import java.util.List;

/**
 * What the scan's screens do with its result: "resolve all" removes every threat that the scan
 * found and that is still unresolved.
 */
public class ScanViewModel extends ViewModel {
    public final ThreatResolver resolver;

    public ScanViewModel() {
        this.resolver = EntryPointAccessors.fromApplication(AppContextHolder.getContext(), ScanStateEntryPoint.class).threatResolver();
    }

    /** Removes the threats; nothing for no list. */
    public void processThreats(List<Threat> threats) {
        if (threats != null) {
            resolver.resolveThreats(threats, Threat.RESOLUTION_REMOVE);
        }
    }
}
