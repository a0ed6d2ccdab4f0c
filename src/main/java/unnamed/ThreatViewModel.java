package unnamed;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.EntryPointAccessors;

import java.util.List;

/**
 * Resolves the threats that the user chose on a threat's screen: removes them from the device,
 * or ignores them (the whitelist keeps them, and scans no longer report them).
 */
public class ThreatViewModel extends ViewModel {
    public final ThreatResolver resolver;

    public ThreatViewModel() {
        this.resolver = EntryPointAccessors.fromApplication(AppContextHolder.getContext(), ScanStateEntryPoint.class).threatResolver();
    }

    /** Resolves the threats as the resolution says (Threat.RESOLUTION_REMOVE or RESOLUTION_IGNORE). */
    public void resolveThreats(List<Threat> threats, int resolution) {
        resolver.resolveThreats(threats, resolution);
    }

    public void removeThreats(List<Threat> threats) {
        resolveThreats(threats, Threat.RESOLUTION_REMOVE);
    }

    public void ignoreThreats(List<Threat> threats, int resolution) {
        resolveThreats(threats, resolution);
    }
}
