/*
 * Holds the current VersionStatus in LiveData. The constructor registers for events and posts the
 * status it fetches at once, and the VERSION_CHECK_STATE_CHANGED handler posts each later change.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.quanorix.framework.commands.Handler;

public class VersionCheckPresenter extends ViewModelBase implements VersionCheckView {
    public MutableLiveData state;

    public VersionCheckPresenter() {
        EventRegistry2.register(this);
        state = new MutableLiveData();

        // postValue delivers on the main thread later, so observers receive even this first value
        // asynchronously.
        state.postValue((VersionStatus) (EventRegistry2.execute(RequestTypes.versionCheckGetVersionStatus).getResult()));
    }

    @Handler(declaredIn = Events.class, key = "VERSION_CHECK_STATE_CHANGED")
    private void onVersionCheckStateChanged(VersionStatus status) {
        state.postValue(status);
    }

    public long getLastVersionCheckTime() {
        return (long) SettingsStore2.get(PreferenceKeys.LAST_UPDATE_TIME);
    }

    public void requestVersionCheck() {
        // The command's result is ignored here.
        EventRegistry2.execute(RequestTypes.versionCheckUpdateApplication);
    }
}
