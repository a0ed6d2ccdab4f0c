/*
 * Schedules, runs and reports module updates. Alarms and handler keys lead to runUpdate, which
 * starts an install task and a progress task. The progress listener republishes progress. When the
 * install task finishes, its listener clears both tasks and calls applyUpdateResult. That method
 * stores the last update time, posts the new module list, adjusts the retry count and reschedules
 * through computeNextUpdateTime, which adds a backoff after failed attempts or a leftover lock
 * file. A non-null installTask is the in-progress flag, so it must be cleared before another
 * update can start.
 */
package unnamed;

import com.quanorix.framework.commands.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public abstract class AbstractUpdater extends BaseModule implements Updatable {

  /**
   * Builds the request passed to the install task on each run.
   */
  public UpdateRequestFactory environment;

  public ProgressTask progressTask;
  /**
   * Set by getInstallTask and cleared when the install task reports a finishing event;
   * isUpdateInProgress tests it.
   */
  public InstallTask installTask = null;
  public UpdateStatus updateStatus = UpdateStatus.DEFAULT;

  public UpdateLockFile updateLock = null;

  /**
   * Starts empty, and an empty list makes the version getters start a load.
   */
  public MutableLiveData<List> updatedModules = new MutableLiveData<>(Collections.emptyList());

  public StatePublisher statusSubject = StatePublisher.create();
  public StatePublisher progressSubject = StatePublisher.create();

  /**
   * Failed attempts since the last success; addBackoff reads it, and computeNextUpdateTime
   * overwrites it from the lock file when one exists.
   */
  public int updateAttemptCount;

  public AbstractUpdater(UpdateRequestFactory environment) {
    this.environment = environment;
  }

  @Handler(declaredIn = PriorityProvider.class, key = "APPLICATION_ALREADY_UPDATED")
  private void onApplicationAlreadyUpdated() {
    new PostUpdateAction().execute();
  }

  @Override
  public void onModulesInit() {
    scheduleUpdate();
    super.onModulesInit();
  }

  /**
   * Counts whole days since the stored last update time, rounded down: a time 36 hours ago gives
   * 1. It returns 0 when no time is stored, and also when the clock is behind the stored time.
   */
  public int getDaysSinceLastCheck() {
    int daysSinceLastCheck = 0;
    long lastCheckTimeMs = (long) getLicenseSettings().get(PreferenceKeys.LAST_UPDATE_TIME);

    if (lastCheckTimeMs > 0) {
      long daysCount =
          (getService(TimeProvider.class).getCurrentTime() - lastCheckTimeMs)
              / 86400000L;
      daysSinceLastCheck =
          (int) (daysCount < 0 ? 0 : daysCount);
    }
    return daysSinceLastCheck;
  }

  @Handler(
      declaredIn = ProductConstants.class,
      key = "GET_NATIVE_MODULE_VERSION")
  public ModuleInfo getNativeModuleVersion(final NativeModuleType moduleType) {
    ModuleInfo result = ModuleInfo.EMPTY;

    for (ModuleInfo moduleVersion : (List<ModuleInfo>) getModuleVersions()) {
      if (moduleType == moduleVersion.getType()) {
        result = moduleVersion;
        break;
      }
    }

    return result;
  }

  /**
   * Loads lazily, and only once the native modules are ready. The load posts its result
   * asynchronously, so the call that starts it still returns the empty list.
   */
  public List getModuleVersions() {
    if (((List) updatedModules.getValue()).isEmpty()
        && getModule(NativeModules.class).isReady()) {
      loadModules();
    }

    return (List) updatedModules.getValue();
  }

  @Handler(
      declaredIn = ProductConstants.class,
      key = "GET_NATIVE_MODULES_VERSION_LIVE")
  public LiveData getModuleVersionsLive() {
    if (((List) updatedModules.getValue()).isEmpty()) {
      loadModules();
    }

    return updatedModules;
  }

  /**
   * Without a backoff, the next run is the stored last update time plus the update period, or now
   * when no time is stored or the stored time lies in the future. A lock file or a nonzero attempt
   * count replaces that with now plus the backoff, so a lock file with zero attempts gives now.
   */
  public final long computeNextUpdateTime() {
    long currentTime = getService(TimeProvider.class).getCurrentTime();
    long updatePeriod = getUpdatePeriod();
    long nextUpdateTime = currentTime;
    long skippedUpdateTime = (long) getLicenseSettings().get(PreferenceKeys.LAST_UPDATE_TIME);
    if ((skippedUpdateTime != 0) && (skippedUpdateTime <= currentTime)) {
      nextUpdateTime = skippedUpdateTime + updatePeriod;
    }

    UpdateLockFile lockFile = getUpdateLock();
    if (lockFile.exists()) {
      // A lock left by an unfinished run supplies the attempt count.
      updateAttemptCount = lockFile.getAttemptCount();
    }

    if (lockFile.exists() || (updateAttemptCount > 0)) {
      nextUpdateTime = addBackoff(currentTime);
    }

    return nextUpdateTime;
  }

  /**
   * The backoff is the attempt count to the fourth power in minutes, capped at one day: 3 attempts
   * give 81 minutes, 6 give 1296, and 7 would give 2401, which is cut to 1440.
   */
  public final long addBackoff(long currentTime) {
    long backoff = Math.min((long) Math.pow(updateAttemptCount, 4) * 60000L,
        86400000L);
    return currentTime + backoff;
  }

  public StateSource getStatusSubject() {
    return statusSubject;
  }

  public abstract long getUpdatePeriod();

  public final UpdateLockFile getUpdateLock() {
    if (updateLock == null) {
      updateLock =
          new UpdateLockFile(
              getModule(BuildInfo.class).getDataDirectory()
                  + File.separator
                  + "updater_update_in_progress.lock");
    }
    return updateLock;
  }

  public final ProgressTask getProgressTask() {
    // Created on first use and dropped by releaseProgressTask, so each update gets a new task
    // wired to onProgress.
    if (progressTask == null) {
      progressTask = new ProgressTask();
      progressTask.setListener(this::onProgress);
    }

    return progressTask;
  }

  /**
   * The boot-up flag is captured when the task is created, and a new task is only made after a
   * finishing event clears the old one.
   */
  public final InstallTask getInstallTask(boolean calledAtBootUp) {
    if (installTask == null) {
      installTask = new InstallTask();
      installTask.setListener((task, result) -> onInstallResult(calledAtBootUp, task, result));
    }

    return installTask;
  }

  public void startUpdate() {
    runUpdate(false);
  }

  public final void runUpdate(boolean calledAtBootUp) {
    UpdatePolicy updatePolicy = getFeature(UpdatePolicy.class);
    // Starts only when the policy allows updates, does not restrict them and no install task
    // exists; otherwise nothing runs and an issue report is logged.
    if (updatePolicy.isAllowed() && !updatePolicy.isRestricted() && !isUpdateInProgress()) {
      Logger.forClass(Updater.class).log("UMST: ");

      // Creating the install task here is what marks the update as in progress.
      getService(TaskRunner.class)
          .run(
              getInstallTask(calledAtBootUp),
              environment.createUpdateRequest());
      getService(TaskRunner.class)
          .runWithPriority(getProgressTask(), 100);

      getPreferences().post(PriorityProvider.UPDATE_STARTED, null);
    } else {
      Logger.forClass(IssueReport.class)
          .with("Reason", "start failed")
          .with(
              "Feature set active",
              getService(ActivationState.class).isActive())
          .with("Update in progress", isUpdateInProgress())
          .log("UMFA: ");
    }
  }

  @Handler(
      declaredIn = ProductConstants.class,
      key = "UPDATER_IS_UPDATE_IN_PROGRESS")
  public boolean isUpdateInProgress() {
    return (installTask != null);
  }

  public final void onProgress(int task, Object result) {
    // event 1 carries the current progress
    if ((task == 1) && isUpdateInProgress()) {
      getPreferences().post(PriorityProvider.UPDATE_PROGRESS, (UpdateProgress) result);
      progressSubject.publish((UpdateProgress) result);
    }
  }

  public final void onInstallResult(boolean calledAtBootUp, int task, Object result) {
    // events -3 and -4 mean the install task has finished
    if ((-3 == task) || (-4 == task)) {
      // Cleared first, so isUpdateInProgress is false and onProgress ignores further events while
      // the result is applied.
      installTask = null;
      releaseProgressTask();
      applyUpdateResult((UpdateResult) result);
      if (calledAtBootUp) {
        getPreferences().post(PriorityProvider.UPDATE_ON_BOOTUP_FINISHED, null);
      }
    }
  }

  public final void setModules(List modules) {
    updatedModules.postValue(modules);
  }

  public final void loadModules() {
    getModule(NativeModules.class).getModuleVersions().subscribe(modules -> setModules((List) modules));
  }

  public Class getOwnerClass() {
    return AbstractUpdater.class;
  }

  public final void logModules() {
    logModules(getModuleVersions());
  }

  private void logModules(List moduleList) {
    StringBuilder modules = new StringBuilder();
    for (ModuleInfo module : (List<ModuleInfo>) moduleList) {
      modules.append(String.format(Locale.US, "module %s updated to %s\n", module.getName(), module.getVersion()));
    }

    Logger.forClass(Updater.class).with("Modules", modules.toString()).log("UMFI: ");
  }

  @Handler(
      declaredIn = PriorityProvider.class,
      key = "LICENSE_ACTIVATION_FINISHED")
  public void onLicenseActivated(LicenseEvent event) {
    long lastCheckTimeMs = (long) getLicenseSettings().get(PreferenceKeys.LAST_UPDATE_TIME);
    // Starts the periodic update at once after a successful activation with no stored update time,
    // unless an update is running or already done.
    if ((lastCheckTimeMs == 0) && (event.getResult().getCode() == 0)
        && !isUpdateInProgress()
        && !updateStatus.isUpdateDone()) {
      getModule(AlarmScheduler.class).schedule(new AlarmEvent(PriorityProvider.UPDATER_PERIODIC_UPDATE), getService(TimeProvider.class).getCurrentTime(), 1 << 1 | 1 << 5);
    }
  }

  /**
   * A success or up-to-date result resets the count. A fatal error sets it to 3, which gives an
   * 81-minute backoff. Any other result adds one.
   */
  public void updateBackoff(UpdateStatus upstatus) {
    if (upstatus.isSuccess() || upstatus.isUpToDate()) {
      updateAttemptCount = 0;
    } else if (upstatus.isFatalError()) {
      updateAttemptCount = 3;
    } else {
      updateAttemptCount++;
    }
  }

  public void scheduleUpdate() {
    // Nothing is scheduled while activation is inactive.
    if (getService(ActivationState.class).isActive()) {
      long updateTime = computeNextUpdateTime();
      Logger.forClass(Updater.class)
          .with("Scheduled", TimeFormat.format(updateTime))
          .log("UMS: ");
      getModule(AlarmScheduler.class)
          .schedule(new AlarmEvent(PriorityProvider.UPDATER_PERIODIC_UPDATE), updateTime, 1 << 1 | 1 << 5);
    }
  }

  public final void releaseProgressTask() {
    if (progressTask != null) {
      progressTask.release();
      progressTask = null;
    }
  }

  @Handler(
      declaredIn = ProductConstants.class,
      key = "UPDATER_UPDATE")
  public void updateNow() {
    startUpdate();
  }

  @Handler(
      declaredIn = ProductConstants.class,
      key = "UPDATER_UPDATE_ON_BOOTUP")
  public void updateOnBootup() {
    runUpdate(true);
  }

  @Handler(
      declaredIn = PriorityProvider.class,
      key = "UPDATER_PERIODIC_UPDATE")
  public void onPeriodicUpdate() {
    Logger.forClass(Updater.class).log("UMSS: ");

    startUpdate();
  }

  public final void applyUpdateResult(UpdateResult updateResult) {
    Logger.forClass(Updater.class)
        .with("result:", updateResult.getStatus().getCode())
        .log("UMFI: ");

    // Stored before scheduleUpdate so that computeNextUpdateTime measures the period from this
    // result.
    getLicenseSettings().set(PreferenceKeys.LAST_UPDATE_TIME, updateResult.getLastUpdateTime());
    updatedModules.postValue(updateResult.getModules());

    updateStatus = updateResult.getStatus();
    if (updateStatus.isSuccess()) {
      logModules(updateResult.getModules());
      // the detection rules are those of the scanner module that the update brought
      for (ModuleInfo module : updateResult.getModules()) {
        if (module.getType() == NativeModuleType.SCANNER) {
          Subject.of(RulesUpdatedEvents.class).publish(new RulesUpdatedEvent(module.getVersion(), updateResult.getModules()));
        }
      }
    }

    // The count must change before rescheduling, because the backoff reads it.
    updateBackoff(updateStatus);
    scheduleUpdate();

    // Listeners hear of the result only after the next run is scheduled.
    getPreferences().post(PriorityProvider.UPDATE_FINISHED, updateStatus);
    statusSubject.publish(updateStatus);
  }
}
