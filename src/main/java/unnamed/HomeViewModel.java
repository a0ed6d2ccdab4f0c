package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's actions: its header card removes all the threats listed, through the threat
 * resolver; the page asks for the storage permission and starts outside activities as the view
 * model requests.
 */
public class HomeViewModel extends ViewModel {
    public final ThreatResolver resolver;
    public final MutableLiveData<Boolean> busy = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> permissionRequests = new MutableLiveData<>();
    public final MutableLiveData<String> launchRequests = new MutableLiveData<>();

    public HomeViewModel() {
        this.resolver = EntryPointAccessors.fromApplication(AppContextHolder.getContext(), ScanStateEntryPoint.class).threatResolver();
    }

    public void setBusy(boolean busy) {
        this.busy.setValue(busy);
    }

    public LiveData<Boolean> getPermissionRequests() {
        return permissionRequests;
    }

    public LiveData<String> getLaunchRequests() {
        return launchRequests;
    }

    /** Removes the threats among the items. */
    public void submitItems(List items) {
        List<Threat> threats = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Threat) {
                threats.add((Threat) item);
            }
        }
        setBusy(true);
        resolver.resolveThreats(threats, Threat.RESOLUTION_REMOVE);
        setBusy(false);
    }

    public void onLaunched() {
        setBusy(false);
    }
}
