package unnamed;

public final class StatusViewModel extends ViewModelBase {
    public StatusLiveData liveData = new StatusLiveData();
    public HookListener listener;

    /**
     * Registered at construction and removed in onCleared, so the listener lives as long as this
     * view model.
     */
    public StatusViewModel() {
        this.listener = () -> {
            onEventReceived();
        };
        ServiceLocator.getInstance().getHooks().addListener(this.listener);
    }

    @Override
    public void onCleared() {
        ServiceLocator.getInstance().getHooks().removeListener(this.listener);
        super.onCleared();
    }

    public androidx.lifecycle.n getLiveData() {
        return this.liveData;
    }

    /**
     * Posts true on every event; nothing here resets it to false.
     */
    public final void onEventReceived() {
        this.liveData.q(true);
    }

    /**
     * Load callbacks are not removed in onCleared, so callers must pair subscribeTo with
     * unsubscribeFrom.
     */
    public void subscribeTo(AppLoader.LoadCallback hook) {
        ServiceLocator.getInstance().getHooks().addLoadCallback(hook);
    }

    public void unsubscribeFrom(AppLoader.LoadCallback hook) {
        ServiceLocator.getInstance().getHooks().removeLoadCallback(hook);
    }
}
