package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.EntryPointAccessors;

import java.util.List;

/**
 * Resolves the threats that the user chose on a threat's screen: removes them from the device,
 * or ignores them (the whitelist keeps them, and scans no longer report them).
 */
public class ThreatViewModel extends ViewModel {
    public final ThreatResolver resolver;
    /** The unresolved threats, as events: a threat's page closes on the next list. */
    public final EventLiveData<List<Threat>> threats = new EventLiveData<>();
    /** Asks the page for the storage permission that removing files takes. */
    public final MutableLiveData<Boolean> protectionState = new MutableLiveData<>();
    /** A link that the page is to open for the user. */
    public final MutableLiveData<String> externalIntentUrl = new MutableLiveData<>();
    /** The threats of a threat's page, told once none of them is unresolved any more. */
    public final MediatorLiveData<List<Threat>> resolvedThreats = new MediatorLiveData<>();
    public List<Threat> pageThreats;
    /** The threats to remove once the storage permission is answered. */
    public List<Threat> pendingRemoval;

    public ThreatViewModel() {
        this.resolver = EntryPointAccessors.fromApplication(AppContextHolder.getContext(), ScanStateEntryPoint.class).threatResolver();
        // the list held now is no event; each list that the resolver sets after it is
        threats.setValue(resolver.getUnresolvedThreats().getValue());
        threats.addSource(resolver.getUnresolvedThreats(), list -> {
            if (list != threats.getValue()) {
                threats.setValue(list);
            }
        });
        resolvedThreats.addSource(resolver.getUnresolvedThreats(), list -> {
            if (pageThreats != null && !containsAny(list, pageThreats)) {
                resolvedThreats.setValue(pageThreats);
            }
        });
    }

    public EventLiveData<List<Threat>> getThreats() {
        return threats;
    }

    public void setThreats(List<Threat> threats) {
        pageThreats = threats;
    }

    public LiveData<List<Threat>> getResolvedThreats() {
        return resolvedThreats;
    }

    private static boolean containsAny(List<Threat> list, List<Threat> threats) {
        for (Threat threat : threats) {
            for (Threat unresolved : list) {
                if (threat.matches(unresolved)) {
                    return true;
                }
            }
        }
        return false;
    }

    public LiveData<Boolean> getProtectionState() {
        return protectionState;
    }

    public LiveData<String> getExternalIntentUrl() {
        return externalIntentUrl;
    }

    /** The storage permission was answered: the threats waiting for it are removed now. */
    public void setProtection(boolean answered) {
        List<Threat> pending = pendingRemoval;
        pendingRemoval = null;
        if (answered && pending != null) {
            resolver.resolveThreats(pending, Threat.RESOLUTION_REMOVE);
        }
    }

    /** Tells the list anew, so that the pages that show it follow. */
    public void refresh() {
        resolver.setUnresolved(resolver.current());
    }

    /** Resolves the threats as the resolution says (Threat.RESOLUTION_REMOVE or RESOLUTION_IGNORE). */
    public void resolveThreats(List<Threat> threats, int resolution) {
        resolver.resolveThreats(threats, resolution);
    }

    public void removeThreats(List<Threat> threats) {
        if (new StoragePermissionChecker(resolver.context).isGranted()) {
            resolveThreats(threats, Threat.RESOLUTION_REMOVE);
        } else {
            pendingRemoval = threats;
            protectionState.setValue(true);
        }
    }

    public void ignoreThreats(List<Threat> threats, int resolution) {
        resolveThreats(threats, resolution);
    }
}
