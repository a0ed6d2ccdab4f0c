/*
 * Holds the current licence state and offers it as a shared stream, switching in new licence files
 * and reloading on request. getStateObservable builds the stream once from the downloader's info
 * and merges in repository reloads triggered by refreshSubject. Each emission is tagged with the
 * auto-download setting and stored in currentState. loadFile and saveBytes check a candidate
 * state, move its file to the fixed licence path and wait until the stream reports that state. The
 * auto-download, enabled and last-update settings live in the ConfigSource.
 */
package unnamed;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class LicenseStateManager implements BrowserConfigurationsProvider, LicenseStore {
    public Observable<License> stateObservable;
    public final String filePath;
    public final BuildInfo fileStorage;
    public final SubscriptionClassifier classifier;
    public final Clock3 clock;
    public final ConfigSource settings;
    /**
     * Each REFRESH pushed here makes the stream reload from the repository via switchMapSingle,
     * which drops an earlier reload that is still running.
     */
    public final PublishSubject<RefreshTrigger.RefreshAction> refreshSubject = PublishSubject.create();
    /**
     * An emission here ends the cached state stream through takeUntil; only getStateObservable
     * emits into it.
     */
    public final PublishSubject<License> stateSubject = PublishSubject.create();
    public final Downloader downloader;
    public final LicenseRepository licenseRepository;
    public final BehaviorSubject<Boolean> enabledSubject = BehaviorSubject.create();
    /** Whether the licence file in place came from an offline activation; the licence's sync tells it. */
    public final BehaviorSubject<Boolean> offlineLicenseUsed = BehaviorSubject.createDefault(false);
    /**
     * Set once, so the lapsed-state reset in getStateObservable fires at most one time per
     * instance.
     */
    public boolean loaded = false;
    public boolean autoRefresh = true;
    /**
     * Last state the stream emitted, recorded by doOnNext; it stays EMPTY until the first
     * emission.
     */
    public License currentState = License.EMPTY;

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

    private boolean hasPendingState() {
        License localeKey = this.currentState;
        // True only for a real state that the classifier reports as lapsed; EMPTY never counts.
        return (localeKey == License.EMPTY || !this.classifier.isLapsed(localeKey)) ? false : true;
    }

    public final void requestRefresh() {
        this.refreshSubject.onNext(RefreshTrigger.RefreshAction.REFRESH);
    }

    public final void setState(License localeKey) {
        this.currentState = localeKey;
    }

    public final void deliver(License localeKey) {
        this.downloader.store(localeKey);
    }

    public final boolean isDownloadable(License localeKey) {
        return License.EMPTY != localeKey && this.classifier.isPurchaseValid(localeKey) && this.classifier.isOwned(localeKey);
    }

    public final void cleanupIfNeeded(License localeKey) {
        // A premium product, or a state marked updated (applyLocalFlag sets that from
        // AUTO_DOWNLOAD), records its count as the last update.
        if (this.classifier.isPremiumProduct(localeKey) || localeKey.isUpdated()) {
            setLastUpdate(localeKey.getCount());
        }
    }

    public final void saveSyncFlag(boolean z) {
        this.settings.put(SettingKeys.AUTO_DOWNLOAD, Boolean.valueOf(z));
        // Stores the setting first, then pushes it, so enabledObservable subscribers see the
        // change.
        this.enabledSubject.onNext(Boolean.valueOf(z));
    }

    public final void copyFile(String str) {
        // Moves the new file over the licence path, then clears the downloader.
        FileUtils.renameFile(new File(str), new File(this.filePath));
        this.downloader.clear();
    }

    public final void storeFlag(boolean z) {
        saveSyncFlag(z);
    }

    public final Single<Boolean> fetchSource() {
        // Runs downloader.fetch on an I/O thread and delivers the Boolean on the Android main
        // thread; readSource does the same with fetchInfo.
        return Single.fromCallable(this.downloader::fetch).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public final Single<License> getNewStateIfAllowed(License localeKey) {
        Single<License> mappedFlow2JustE = Single.just(localeKey);
        // With autoRefresh off, every state passes. With it on, a state that isn't downloadable
        // fails with LockedException, which stops loadFile.
        return (!this.autoRefresh || isDownloadable(localeKey)) ? mappedFlow2JustE : Single.error(new LockedException());
    }

    public final Single<License> readSource() {
        return Single.fromCallable(this.downloader::fetchInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public final Completable updateStateCompletable(License localeKey) {
        return Completable.fromRunnable(() -> cleanupIfNeeded(localeKey));
    }

    public final Completable setFlagCompletable(boolean z) {
        return Completable.fromRunnable(() -> storeFlag(z));
    }

    public final Completable copyFileCompletable(String str) {
        return Completable.fromRunnable(() -> copyFile(str)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public final Completable requestRefreshCompletable() {
        return Completable.fromRunnable(() -> requestRefresh());
    }

    public final Completable waitForState(License localeKey) {
        // Completes on the first emission equal to the given state; if the stream ends first, it
        // completes without a match.
        return getStateObservable().filter(state -> sameState(localeKey, (License) state)).firstElement().ignoreElement();
    }

    public final Single<License> onStateChanged(License localeKey) {
        // Stores the state in the downloader on an I/O thread, then emits that same state on the
        // main thread.
        return Completable.fromRunnable(() -> deliver(localeKey)).toSingle(() -> keepStateAfterSave(localeKey)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public final SingleSource<License> applySource(String str, License localeKey) {
        return switchToState(localeKey, str, false);
    }

    /**
     * An empty repository result becomes License.EMPTY instead of completing with no value.
     */
    public final Single<License> loadState() {
        return this.licenseRepository.load(this.filePath).flatMapSingle(state -> onStateChanged((License) state)).defaultIfEmpty(License.EMPTY);
    }

    public final License applyLocalFlag(License localeKey) {
        // Changes the passed state in place rather than copying it.
        localeKey.setUpdated(isAutoDownloadEnabled());
        return localeKey;
    }

    public final Maybe<License> buildRefreshStream() {
        // Reloads from file only when fetch reports false; a true result leaves the Maybe empty,
        // so nothing follows the first state.
        return fetchSource().filter(flag -> negate((Boolean) flag)).flatMapSingle(flag -> reloadState((Boolean) flag));
    }

    /**
     * A known state is emitted first, followed by refreshes; the empty state loads from file
     * instead. Each refresh request then emits the state that it loads (switchToState waits for it).
     */
    public final Observable<License> buildStateObservable(License localeKey) {
        return (License.EMPTY != localeKey ? Observable.just(localeKey).concatWith(buildRefreshStream()) : loadState().toObservable()).mergeWith(this.refreshSubject.switchMapSingle(action -> resetState(action)));
    }

    public License getState() {
        return this.currentState;
    }

    public Observable<License> getStateObservable() {
        if (this.stateObservable == null) {
            // Built once. The starting state from fetchInfo feeds buildStateObservable, and each
            // emission gets the local flag and becomes currentState. replay(1).refCount shares one
            // upstream, cache then replays every emission to later subscribers, and the whole
            // stream stops when stateSubject emits.
            this.stateObservable = readSource().flatMapObservable(state -> buildStateObservable(state)).map(state -> applyLocalFlag((License) state)).doOnNext(state -> setState((License) state)).replay(1).refCount().takeUntil(this.stateSubject).cache();
        }
        // When the current state is lapsed, this runs once. It ends the cached stream via
        // stateSubject and then requests a reload, while the ended stream stays stored and is
        // still returned.
        if (hasPendingState() && !this.loaded) {
            this.loaded = true;
            this.stateSubject.onNext(License.EMPTY);
            this.refreshSubject.onNext(RefreshTrigger.RefreshAction.REFRESH);
        }
        return this.stateObservable;
    }

    public Maybe<License> loadFile(String str) {
        // An empty repository result completes without a value, and a locked state errors.
        // Otherwise the file is switched in with the auto-download flag set to false.
        return this.licenseRepository.load(str).flatMapSingle(state -> getNewStateIfAllowed(state)).flatMapSingle(state -> applySource(str, (License) state));
    }

    public final SingleSource<License> resetState(RefreshTrigger.RefreshAction refreshAction) {
        return loadState();
    }

    public static License keepStateAfterSave(License localeKey) {
        return localeKey;
    }

    public static License keepState(License localeKey) {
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
    public final Single<License> switchToState(License localeKey, String str, boolean z) {
        Single<License> mappedFlow2JustE = Single.just(localeKey);
        // A state equal to the current one is returned at once. Otherwise the steps run in this
        // order: the old state's count may be recorded, the file is moved and the downloader
        // cleared, the flag is stored as z, a refresh is pushed, and the Single succeeds only once
        // the stream emits an equal state.
        return !this.currentState.equals(localeKey) ? updateStateCompletable(this.currentState).andThen(copyFileCompletable(str)).andThen(setFlagCompletable(z)).andThen(requestRefreshCompletable()).andThen(waitForState(localeKey)).toSingle(() -> keepState(localeKey)) : mappedFlow2JustE;
    }

    public long getLastUpdate() {
        return ((Long) this.settings.get(SettingKeys.LAST_UPDATE)).longValue();
    }

    public void setEnabledFlag(boolean z) {
        this.settings.put(SettingKeys.ENABLED, Boolean.valueOf(z));
    }

    public void setLastUpdate(long j) {
        // The value moves only forward and never past the clock. With 100 stored and now at 500,
        // 300 is saved, while 50 and 600 are ignored.
        if (getLastUpdate() < j && j < this.clock.now()) {
            this.settings.put(SettingKeys.LAST_UPDATE, Long.valueOf(j));
        }
    }

    public final SingleSource<License> reloadState(Boolean bool) {
        return loadState();
    }

    public boolean isAutoDownloadEnabled() {
        return ((Boolean) this.settings.get(SettingKeys.AUTO_DOWNLOAD)).booleanValue();
    }

    @Override
    public Observable<Boolean> isOfflineLicenseUsedUpdates() {
        return this.offlineLicenseUsed.distinctUntilChanged();
    }

    public Observable<Boolean> enabledObservable() {
        // Re-reads AUTO_DOWNLOAD on every call and pushes it, so the BehaviorSubject hands new
        // subscribers the stored value.
        this.enabledSubject.onNext((Boolean) this.settings.get(SettingKeys.AUTO_DOWNLOAD));
        return this.enabledSubject;
    }

    public Completable saveBytes(byte[] bArr) {
        // Writes the bytes on an I/O thread, then switches to them via loadFile. The Completable
        // ends when that Maybe does, with or without a state.
        return Single.fromCallable(() -> writeTempFile(bArr)).subscribeOn(Schedulers.io()).flatMapMaybe(path -> loadFile(path)).ignoreElement();
    }

    public final String writeTempFile(byte[] bArr) {
        // The path under the data directory is the same on every call.
        String str = this.fileStorage.getDataDirectory() + File.separator + "dexresp.tmp";
        ShellUtils.writeBytes(str, bArr);
        return str;
    }

    public static boolean sameState(License localeKey, License localeKey2) {
        return localeKey2.equals(localeKey);
    }
}
