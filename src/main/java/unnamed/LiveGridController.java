/*
 * Keeps the live grid reputation and feedback switches in Settings2 and publishes each change as a
 * LiveGridState on a BehaviorSubject. ResolverCommands handlers read and write the two switches,
 * while Events handlers for license activation and module updates run the live grid update. Two
 * update Completables are cached in fields and cleared through doFinally, so requests made while
 * one is cached get the same instance. syncDisposable tracks the running sync so that cancelSync
 * can dispose it. After async module init, emissions from AvailabilityMonitor decide whether that
 * sync starts or is cancelled.
 */
package unnamed;

import androidx.annotation.AnyThread;

import com.quanorix.framework.commands.Handler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class LiveGridController extends BaseModule implements Updatable {
    /**
     * Cached chain built by getReputationFlow; setLiveGridReputationSystemEnabled treats a
     * non-null value as a sync already set up.
     */
    public Completable reputationFlow;
    public Completable liveGridFlow;
    /**
     * Subscription of the running sync; it is replaced on each start and nulled by the completion
     * callbacks.
     */
    public Disposable syncDisposable;

    /**
     * New subscribers to getEventBus receive the latest state at once; nothing is emitted until
     * onAsyncModulesInitFinished or a setter runs.
     */
    public final BehaviorSubject<LiveGridState> eventBus = BehaviorSubject.create();

    @Handler(declaredIn = Events.class, key = "LICENSE_ACTIVATION_FINISHED")
    private void onLicenseActivationFinished(LicenseEvent licenseEvent) {
        // getLiveGridFlow returns an uncached Completable.complete() when reporting is not allowed
        // or reputation is off.
        getLiveGridFlow().subscribe();
    }

    @Handler(declaredIn = Events.class, key = "MODULES_UPDATE_FINISHED")
    private void onModulesUpdateFinished(UpdateStatus event) {
        getLiveGridFlow().subscribe();
    }

    @Handler(declaredIn = Events.class, key = "IMPORT_SUCCESS")
    private void onImportSuccess() {
        // Copies the current Settings2 feedback value into preferences, the same mirror that
        // setLiveGridFeedbackEnabled keeps.
        getPreferences().putBoolean(ProductConstants.LIVE_GRID_FEEDBACK, isLiveGridFeedbackEnabled());
    }

    @Override
    public void onAsyncModulesInitFinished() {
        super.onAsyncModulesInitFinished();
        // The state is published before the availability subscription, so observers see the stored
        // switches even if the sync never starts.
        this.eventBus.onNext(new LiveGridState(isLiveGridReputationEnabled(), isLiveGridFeedbackEnabled()));
        // The subscription is made only when isFeatureEnabled() and REPUTATION_SUSPENDED are both
        // false; each emitted value then goes to applyReputationSystem.
        if (!isFeatureEnabled() && !isReputationSuspended()) {
            getDependency(AvailabilityMonitor.class)
                    .getAvailability()
                    .subscribe(isAvailable -> applyReputationSystem((Boolean) isAvailable));
        }
    }

    public Completable getReputationFlow() {
        if (this.reputationFlow == null) {
            // Order: the CLOUD_HASHES update, then resetReputationSuspension on its completion,
            // then getLiveGridFlow. The andThen argument is evaluated now, so the live grid part
            // is whatever getLiveGridFlow returns at build time, which may be
            // Completable.complete(). doFinally sits before andThen, so the cache is cleared when
            // the update part ends or is disposed, while the live grid part may still be running.
            this.reputationFlow = new UpdateTask(new UpdateRequestBuilder().forTarget(UpdateRequestBuilder.Target.CLOUD_HASHES), getDependency(UpdateService.class)).asCompletable()
                    .doOnComplete(() -> resetReputationSuspension())
                    .doFinally(() -> clearReputationFlow())
                    .andThen(getLiveGridFlow());
        }
        return this.reputationFlow;
    }

    public Completable getLiveGridFlow() {
        // A new live grid update is built only when ReportingPolicy.isAllowed() and the reputation
        // switch are both true.
        final boolean autoReportingEnabled = getDependency(ReportingPolicy.class).isAllowed() && isLiveGridReputationEnabled();
        // A cached flow is returned whatever the flag says. Example: with the policy allowed,
        // reputation off and nothing cached, the result is Completable.complete(); with reputation
        // on and nothing cached, the update is built, cached and returned.
        Completable timerSourceK = this.liveGridFlow;
        if (timerSourceK == null && autoReportingEnabled) {
            // doFinally empties the cache when this run ends, so the next call builds a new
            // update.
            timerSourceK = getDependency(UpdateService.class).updateModule(7).doFinally(() -> clearLiveGridFlow());
            this.liveGridFlow = timerSourceK;
        } else if (timerSourceK == null) {
            timerSourceK = Completable.complete();
        }
        return timerSourceK;
    }

    public Observable<LiveGridState> getEventBus() {
        return this.eventBus;
    }

    @AnyThread
    @Handler(declaredIn = ResolverCommands.class, key = "IS_LIVE_GRID_FEEDBACK_ENABLED")
    public boolean isLiveGridFeedbackEnabled() {
        return (Boolean) getDependency(Settings2.class).get(SettingKeys.LIVE_GRID_FEEDBACK_ENABLED);
    }

    @AnyThread
    @Handler(declaredIn = ResolverCommands.class, key = "IS_LIVE_GRID_FEEDBACK_SET")
    public boolean isLiveGridFeedbackSet() {
        // Asks Settings2.isSet about the same key that isLiveGridFeedbackEnabled reads, rather
        // than reading its value.
        return getDependency(Settings2.class).isSet(SettingKeys.LIVE_GRID_FEEDBACK_ENABLED);
    }

    @AnyThread
    @Handler(declaredIn = ResolverCommands.class, key = "IS_LIVE_GRID_REPUTATION_SYSTEM_ENABLED")
    public boolean isLiveGridReputationEnabled() {
        return (Boolean) getDependency(Settings2.class).get(SettingKeys.LIVE_GRID_REPUTATION_ENABLED);
    }

    /**
     * true while suspended does nothing; true otherwise starts the sync; false cancels any running
     * one.
     */
    public final void applyReputationSystem(boolean isReputationEnabled) {
        if (isReputationEnabled) {
            if (isReputationSuspended()) {
                return;
            }
            // getReputationFlow() runs while the chain is assembled, so reputationFlow is set
            // before the sync subscribes. The hashes request comes first, the work runs on
            // Schedulers.io(), and completion is delivered on the main thread.
            this.syncDisposable = createHashesRequest().andThen(getReputationFlow()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> clearSyncDisposable());
            return;
        }
        cancelSync();
    }

    public final Completable createHashesRequest() {
        // Uses a request built with no target, unlike the CLOUD_HASHES request in
        // getReputationFlow.
        return getDependency(UpdateService.class).update(new UpdateRequestBuilder().build());
    }

    public final boolean isReputationSuspended() {
        return (Boolean) getDependency(Settings2.class).get(SettingKeys.REPUTATION_SUSPENDED);
    }

    public final void clearReputationFlow() {
        this.reputationFlow = null;
    }

    public final void clearLiveGridFlow() {
        this.liveGridFlow = null;
    }

    public final void clearSyncDisposable() {
        this.syncDisposable = null;
    }

    public final void clearSyncSubscription() {
        this.syncDisposable = null;
    }

    @Override
    public Class getPresenterClass() {
        return LiveGridController.class;
    }

    public final void resetReputationSuspension() {
        getDependency(Settings2.class).set(SettingKeys.REPUTATION_SUSPENDED, Boolean.TRUE);
    }

    @Handler(declaredIn = ResolverCommands.class, key = "SET_LIVE_GRID_FEEDBACK_ENABLED")
    public void setLiveGridFeedbackEnabled(boolean isEnabled) {
        // The setting is written first, then the state is emitted with the new feedback value and
        // the stored reputation value, then preferences are updated.
        getDependency(Settings2.class).set(SettingKeys.LIVE_GRID_FEEDBACK_ENABLED, isEnabled);
        this.eventBus.onNext(new LiveGridState(isLiveGridReputationEnabled(), isEnabled));
        getPreferences().putBoolean(ProductConstants.LIVE_GRID_FEEDBACK, isEnabled);
    }

    @Handler(declaredIn = ResolverCommands.class, key = "SET_LIVE_GRID_REPUTATION_SYSTEM_ENABLED")
    public void setLiveGridReputationSystemEnabled(boolean isEnabled) {
        getDependency(Settings2.class).set(SettingKeys.LIVE_GRID_REPUTATION_ENABLED, isEnabled);
        this.eventBus.onNext(new LiveGridState(isEnabled, isLiveGridFeedbackEnabled()));
        // With a reputation chain cached, turning the switch off cancels the sync, and turning it
        // on changes nothing more.
        if (this.reputationFlow != null) {
            if (!isEnabled) {
                cancelSync();
                return;
            }
            return;
        }
        if (isEnabled && !isReputationSuspended()) {
            // There is no observeOn here, so clearSyncSubscription runs on whichever thread the
            // chain completes on, unlike in applyReputationSystem.
            this.syncDisposable = getReputationFlow().subscribeOn(Schedulers.io()).subscribe(() -> clearSyncSubscription());
        }
    }

    public final void cancelSync() {
        // Read once into a local so that the null check and dispose act on the same reference; the
        // field itself is left as it is.
        Disposable disposable = this.syncDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
