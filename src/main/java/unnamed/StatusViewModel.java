/*
 * ViewModel that registers a callback with the shared hooks on construction and removes it in
 * onCleared. Each callback invocation posts true to liveData. The load-callback methods forward
 * registrations to the same hooks without tracking them.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class StatusViewModel extends ViewModelBase {
    public MutableLiveData<Boolean> liveData = new MutableLiveData<>();
    /**
     * Kept in a field so that the same instance can be passed to removeWeakCallback in onCleared.
     */
    public WorkResolver listener;

    public StatusViewModel() {
        this.listener = () -> {
            onEventReceived();
        };
        ServiceLocator.getInstance().getHooks().addWeakCallback(this.listener);
    }

    @Override
    public void onCleared() {
        ServiceLocator.getInstance().getHooks().removeWeakCallback(this.listener);
        super.onCleared();
    }

    public LiveData<Boolean> getLiveData() {
        return this.liveData;
    }

    public final void onEventReceived() {
        // postValue may be called from any thread. The posted value is always true, so observers
        // react to each delivery rather than to a change of value.
        this.liveData.postValue(true);
    }

    public void subscribeTo(AppLoader.LoadCallback hook) {
        // Load callbacks are not removed in onCleared; callers must pair this with
        // unsubscribeFrom.
        ServiceLocator.getInstance().getHooks().addLoadCallback(hook);
    }

    public void unsubscribeFrom(AppLoader.LoadCallback hook) {
        ServiceLocator.getInstance().getHooks().removeLoadCallback(hook);
    }
}
