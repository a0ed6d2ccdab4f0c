package unnamed;

import java.io.File;

public class LicenseStateManager implements BrowserConfigurationsProvider {
    public Observable stateObservable;
    public final String filePath;
    public final BuildInfo fileStorage;
    public final SubscriptionClassifier classifier;
    public final Clock3 clock;
    public final ConfigSource settings;
    public final Subject refreshSubject = Subject.create();
    public final Subject stateSubject = Subject.create();
    public final Downloader downloader;
    public final LicenseRepository licenseRepository;
    public final BehaviorSubject enabledSubject = BehaviorSubject.create();
    public boolean loaded = false;
    public boolean autoRefresh = true;
    public LocaleKey currentState = LocaleKey.EMPTY;

    public static class LockedException extends Exception {}

    public LicenseStateManager(String filePath, LicenseRepository licenseRepository, SubscriptionClassifier subscriptionClassifier, Downloader downloader, ConfigSource preferenceStore, BuildInfo fileStorage, Clock3 clock, Boolean autoRefresh) {
        this.filePath = filePath;
        this.licenseRepository = licenseRepository;
        this.downloader = downloader;
        this.classifier = subscriptionClassifier;
        this.settings = preferenceStore;
        this.fileStorage = fileStorage;
        this.clock = clock;
        this.autoRefresh = autoRefresh.booleanValue();
    }

    /**
     * True only when a non-empty state exists and the classifier reports it lapsed. The empty
     * state never counts.
     */
    private boolean hasPendingState() {
        LocaleKey localeKey = this.currentState;
        return (localeKey == LocaleKey.EMPTY || !this.classifier.isLapsed(localeKey)) ? false : true;
    }

    public final void requestRefresh() {
        this.refreshSubject.onNext(RefreshTrigger.RefreshAction.REFRESH);
    }

    public final void setState(LocaleKey localeKey) {
        this.currentState = localeKey;
    }

    public final void deliver(LocaleKey localeKey) {
        this.downloader.store(localeKey);
    }

    /**
     * The empty state is never downloadable; any other state must be both a valid purchase and
     * owned.
     */
    public final boolean isDownloadable(LocaleKey localeKey) {
        return LocaleKey.EMPTY != localeKey && this.classifier.isPurchaseValid(localeKey) && this.classifier.isOwned(localeKey);
    }

    /**
     * Only premium or updated states move the last-update time, and setLastUpdate still drops old
     * or future values.
     */
    public final void cleanupIfNeeded(LocaleKey localeKey) {
        if (this.classifier.isPremiumProduct(localeKey) || localeKey.isUpdated()) {
            setLastUpdate(localeKey.getCount());
        }
    }

    public final void saveSyncFlag(boolean z) {
        this.settings.put(SettingKeys.AUTO_DOWNLOAD, Boolean.valueOf(z));
        this.enabledSubject.onNext(Boolean.valueOf(z));
    }

    /**
     * Moves the file at str onto filePath, then clears the downloader.
     */
    public final void copyFile(String str) {
        FileUtils.renameFile(new File(str), new File(this.filePath));
        this.downloader.clear();
    }

    public final void storeFlag(boolean z) {
        saveSyncFlag(z);
    }

    public final MappedFlow2 fetchSource() {
        return MappedFlow2.fromCallable(this.downloader::fetch).subscribeOn(SchedulerProvider.io()).observeOn(Schedulers.mainThread());
    }

    /**
     * With autoRefresh off, every state passes. With it on, a non-downloadable state fails with
     * LockedException, which ends loadFile before the file is applied.
     */
    public final MappedFlow2 getNewStateIfAllowed(LocaleKey localeKey) {
        MappedFlow2 mappedFlow2JustE = MappedFlow2.just(localeKey);
        return (!this.autoRefresh || isDownloadable(localeKey)) ? mappedFlow2JustE : MappedFlow2.error(new LockedException());
    }

    public final MappedFlow2 readSource() {
        return MappedFlow2.fromCallable(this.downloader::fetchInfo).subscribeOn(SchedulerProvider.io()).observeOn(Schedulers.mainThread());
    }

    public final TimerSource updateStateCompletable(LocaleKey localeKey) {
        return TimerSource.fromRunnable(() -> cleanupIfNeeded(localeKey));
    }

    public final TimerSource setFlagCompletable(boolean z) {
        return TimerSource.fromRunnable(() -> storeFlag(z));
    }

    public final TimerSource copyFileCompletable(String str) {
        return TimerSource.fromRunnable(() -> copyFile(str)).subscribeOn(SchedulerProvider.io()).observeOn(Schedulers.mainThread());
    }

    public final TimerSource requestRefreshCompletable() {
        return TimerSource.fromRunnable(() -> requestRefresh());
    }

    public final TimerSource waitForState(LocaleKey localeKey) {
        return getStateObservable().filter(state -> sameState(localeKey, (LocaleKey) state)).first().toCompletable();
    }

    /**
     * Stores the state through the downloader on the IO scheduler, then emits that same state on
     * the main thread.
     */
    public final MappedFlow2 onStateChanged(LocaleKey localeKey) {
        return TimerSource.fromRunnable(() -> deliver(localeKey)).defaultTo(() -> keepStateAfterSave(localeKey)).subscribeOn(SchedulerProvider.io()).observeOn(Schedulers.mainThread());
    }

    public final FlowSource applySource(String str, LocaleKey localeKey) {
        return switchToState(localeKey, str, false);
    }

    /**
     * An empty repository result becomes LocaleKey.EMPTY instead of completing with no value.
     */
    public final MappedFlow2 loadState() {
        return this.licenseRepository.load(this.filePath).flatMap(state -> onStateChanged((LocaleKey) state)).defaultIfEmpty(LocaleKey.EMPTY);
    }

    public final LocaleKey applyLocalFlag(LocaleKey localeKey) {
        localeKey.setUpdated(isAutoDownloadEnabled());
        return localeKey;
    }

    /**
     * Reloads only when fetch returns false; a true result emits nothing.
     */
    public final FilteredFlow buildRefreshStream() {
        return fetchSource().filter(flag -> negate((Boolean) flag)).flatMapSingle(flag -> reloadState((Boolean) flag));
    }

    /**
     * A known state is emitted first, followed by refreshes; the empty state loads from file
     * instead. Both stop once a refresh request yields a loaded state.
     */
    public final Observable buildStateObservable(LocaleKey localeKey) {
        return (LocaleKey.EMPTY != localeKey ? Observable.just(localeKey).concatWith(buildRefreshStream()) : loadState().toObservable()).takeUntil(this.refreshSubject.switchMap(action -> resetState((RefreshTrigger.RefreshAction) action)));
    }

    public LocaleKey getState() {
        return this.currentState;
    }

    /**
     * The chain is built only once and shared, and replay(1) hands late subscribers the latest
     * state.
     */
    public Observable getStateObservable() {
        if (this.stateObservable == null) {
            this.stateObservable = readSource().switchMap(state -> buildStateObservable((LocaleKey) state)).map(state -> applyLocalFlag((LocaleKey) state)).doOnNext(state -> setState((LocaleKey) state)).replay(1).refCount().takeUntil(this.stateSubject).cache();
        }
        // A lapsed state ends the cached chain through stateSubject and requests one refresh. The
        // loaded flag limits this to once per instance.
        if (hasPendingState() && !this.loaded) {
            this.loaded = true;
            this.stateSubject.onNext(LocaleKey.EMPTY);
            this.refreshSubject.onNext(RefreshTrigger.RefreshAction.REFRESH);
        }
        return this.stateObservable;
    }

    public MappedFlow2 loadFile(String str) {
        return this.licenseRepository.load(str).flatMap(state -> getNewStateIfAllowed((LocaleKey) state)).flatMap(state -> applySource(str, (LocaleKey) state));
    }

    public final FlowSource resetState(RefreshTrigger.RefreshAction refreshAction) {
        return loadState();
    }

    public static LocaleKey keepStateAfterSave(LocaleKey localeKey) {
        return localeKey;
    }

    public static LocaleKey keepState(LocaleKey localeKey) {
        return localeKey;
    }

    public void clearAndRefresh() {
        FileUtils.deleteFile(this.filePath);
        this.downloader.clear();
        this.refreshSubject.onNext(RefreshTrigger.RefreshAction.REFRESH);
    }

    public static boolean negate(Boolean bool) {
        return !bool.booleanValue();
    }

    // Swaps in the new state file and waits until the stream reports the new state.
    public final MappedFlow2 switchToState(LocaleKey localeKey, String str, boolean z) {
        MappedFlow2 mappedFlow2JustE = MappedFlow2.just(localeKey);
        // Step order: record the old state's time, replace the file, store the flag, refresh, then
        // wait for the new state. An equal state skips every step.
        return !this.currentState.equals(localeKey) ? updateStateCompletable(this.currentState).andThen(copyFileCompletable(str)).andThen(setFlagCompletable(z)).andThen(requestRefreshCompletable()).andThen(waitForState(localeKey)).defaultTo(() -> keepState(localeKey)) : mappedFlow2JustE;
    }

    public long getLastUpdate() {
        return ((Long) this.settings.get(SettingKeys.LAST_UPDATE)).longValue();
    }

    public void setEnabledFlag(boolean z) {
        this.settings.put(SettingKeys.ENABLED, Boolean.valueOf(z));
    }

    /**
     * Only moves forward and never past now. With stored 100 and now 500, 300 is saved, while 50
     * and 600 are ignored.
     */
    public void setLastUpdate(long j) {
        if (getLastUpdate() < j && j < this.clock.now()) {
            this.settings.put(SettingKeys.LAST_UPDATE, Long.valueOf(j));
        }
    }

    public final FlowSource reloadState(Boolean bool) {
        return loadState();
    }

    public boolean isAutoDownloadEnabled() {
        return ((Boolean) this.settings.get(SettingKeys.AUTO_DOWNLOAD)).booleanValue();
    }

    public Observable enabledObservable() {
        // Re-emits the stored setting on each call, so existing subscribers receive it again.
        this.enabledSubject.onNext((Boolean) this.settings.get(SettingKeys.AUTO_DOWNLOAD));
        return this.enabledSubject;
    }

    /**
     * The temp file is written on the IO scheduler, then loaded and applied. The resulting state
     * value is dropped.
     */
    public TimerSource saveBytes(byte[] bArr) {
        return MappedFlow2.fromCallable(() -> writeTempFile(bArr)).subscribeOn(SchedulerProvider.io()).flatMap(path -> loadFile((String) path)).toCompletable();
    }

    public final String writeTempFile(byte[] bArr) {
        // The name is fixed, so each call overwrites the previous temp file.
        String str = this.fileStorage.getDirectory() + File.separator + "dexresp.tmp";
        ShellUtils.writeBytes(str, bArr);
        return str;
    }

    public static boolean sameState(LocaleKey localeKey, LocaleKey localeKey2) {
        return localeKey2.equals(localeKey);
    }
}
