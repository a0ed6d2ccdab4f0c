/*
 * Owns the scheduled scan alarm and routes scan requests. Enablement and schedule config live in
 * license settings, and onModulesInit listens to both keys. A setting change, a license type
 * change or a finished scheduled-type scan leads to rescheduleScan, which computes the next run
 * and arms or cancels the alarm. The command handlers start manual, remote, first and module
 * scans, and every one goes through dispatchScan. A first scan requested after the startup wizard
 * waits in firstScanPending until a module update finishes.
 */
package unnamed;

import com.quanorix.framework.commands.Handler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ScheduledScanController extends BaseModule implements ScanLevelSource, SettingChangeListener, Updatable {

    // section: Fields

    public boolean firstScanPending;

    // section: Lifecycle

    @Override
    public void onModulesInit() {
        // Listeners are registered before the first reschedule, so later edits to either key reach
        // onSettingChanged.
        getLicenseSettings().addListener(AntivirusSettings.SCHEDULED_SCAN_ENABLED, this);
        getLicenseSettings().addListener(AntivirusSettings.SCHEDULED_SCAN_CONFIG, this);
        // Arms or cancels the alarm from the saved settings at startup, without waiting for a
        // change event.
        rescheduleScan();
        super.onModulesInit();
    }

    @Override
    public void onLicenseTypeChanged(LicenseType licenseType) {
        super.onLicenseTypeChanged(licenseType);

        // Recomputes the alarm once the base class has handled the new license type.
        rescheduleScan();
    }

    // section: SettingsChanged

    @Override
    public void onSettingChanged(PropertyKey key, Object newValue, LicenseSettings settings) {
        // Other keys on the same settings object are ignored.
        if (AntivirusSettings.SCHEDULED_SCAN_ENABLED.equals(key) || AntivirusSettings.SCHEDULED_SCAN_CONFIG.equals(key)) {
            rescheduleScan();
        }
    }

    // section: Commands

    @Handler(declaredIn = ResolverCommands.class, key = "ANTIVIRUS_IS_SCHEDULED_SCAN_ENABLED")
    public boolean isScheduledScanEnabled() {
        // The stored value is unboxed, so a null value throws NullPointerException.
        return (boolean) getLicenseSettings().get(AntivirusSettings.SCHEDULED_SCAN_ENABLED);
    }

    @Handler(declaredIn = ResolverCommands.class, key = "ANTIVIRUS_ENABLE_SCHEDULED_SCAN")
    public void setScheduledScanEnabled(boolean enabled) {
        // No reschedule happens here; the alarm is updated only through the SCHEDULED_SCAN_ENABLED
        // listener registered in onModulesInit.
        getLicenseSettings().set(AntivirusSettings.SCHEDULED_SCAN_ENABLED, enabled);
    }

    @Handler(declaredIn = ResolverCommands.class, key = "ANTIVIRUS_IS_SCAN_WHILE_CHARGING_ENABLED")
    public boolean isScanWhileChargingEnabled() {
        return (boolean) getLicenseSettings().get(AntivirusSettings.SCAN_WHILE_CHARGING);
    }

    @Handler(declaredIn = ResolverCommands.class, key = "ANTIVIRUS_ENABLE_SCAN_WHILE_CHARGING")
    public void setScanWhileCharging(boolean enabled) {
        getLicenseSettings().set(AntivirusSettings.SCAN_WHILE_CHARGING, enabled);
    }

    @Handler(declaredIn = ResolverCommands.class, key = "ANTIVIRUS_GET_SCHEDULED_SCAN_CONFIG")
    public ScheduledScanConfig getScheduledScanConfig() {
        return (ScheduledScanConfig) getLicenseSettings().get(AntivirusSettings.SCHEDULED_SCAN_CONFIG);
    }

    @Handler(declaredIn = ResolverCommands.class, key = "ANTIVIRUS_SET_SCHEDULED_SCAN_CONFIG")
    public void setScheduledScanConfig(ScheduledScanConfig scheduledScanConfig) {
        getLicenseSettings().set(AntivirusSettings.SCHEDULED_SCAN_CONFIG, scheduledScanConfig);
    }

    /**
     * Runs the first scan.
     *
     * @return true if scan has been successfully dispatched or false otherwise
     */
    public boolean runFirstScan() {
        // First scans always use level 2, whatever the manual or scheduled level settings say. The
        // return value is the START_SCAN result.
        return dispatchScan(ScanRequestBuilder.builder().setType(ScanRun.ScanType.FIRST_SCAN).setScanLevel(2).build());
    }

    @Handler(declaredIn = ResolverCommands.class, key = "ANTIVIRUS_ODSCAN_START_MANUAL")
    public void startManualScan() {
        // The dispatch result is ignored, so a rejected manual scan is not reported from here.
        dispatchScan(ScanRequestBuilder.builder()
                .setType(ScanRun.ScanType.ON_DEMAND)
                .setScanLevel((Integer) getLicenseSettings().get(AntivirusSettings.MANUAL_SCAN_LEVEL)).build());
    }

    @Handler(declaredIn = ResolverCommands.class, key = "ANTIVIRUS_START_REMOTE_SCAN")
    public void startRemoteScan(ScanRequestBuilder scanRequest) {
        // The caller's request is forwarded as given; no type or level is set here.
        dispatchScan(scanRequest);
    }

    @Handler(declaredIn = OnDemandScanEvents.class, key = "ANTIVIRUS_SCHEDULED_ODSCAN")
    public void onScheduledScanAlarm(AlarmEvent alarmEvent) {
        // The level comes from getCount, which reads SCHEDULED_SCAN_LEVEL.
        final ScanRequestBuilder requestBuilder = ScanRequestBuilder.builder()
                .setType(ScanRun.ScanType.SCHEDULED)
                .setScanLevel(getCount()).build();

        // A false dispatch is taken to mean another scan is running. A
        // FAILED_ANOTHER_SCAN_IN_PROGRESS result is sent, and because this run never started, the
        // next alarm is armed immediately.
        boolean scanningAlreadyRunning = !dispatchScan(requestBuilder);

        if (scanningAlreadyRunning) {
            getPreferences().send(ResolverCommands.SCAN_RESULT, new ScanRequest(ScanRequest.ScanType.FAILED_ANOTHER_SCAN_IN_PROGRESS));
            rescheduleScan();
        }
    }

    // runs a pending first scan, otherwise scans the updated modules
    @Handler(declaredIn = OnDemandScanEvents.class, key = "MODULES_UPDATE_FINISHED")
    public void onModulesUpdateFinished(UpdateStatus updateStatus) {
        // firstScanPending stays true when the first scan fails to dispatch, so the next
        // update-finished event retries it. Module scans are skipped while it is pending.
        if (firstScanPending) {
            final boolean ok = runFirstScan();
            if (ok) {
                firstScanPending = false;
            }
        } else {
            scheduleModuleScans();
        }
    }

    @Handler(declaredIn = OnDemandScanEvents.class, key = "ON_DEMAND_SCAN_FINISHED")
    public void onOnDemandScanFinished(ScanRun scanRequest) {
        // scheduleModuleScans also dispatches with the SCHEDULED type, so its completion re-arms
        // the alarm too.
        if (scanRequest.getType() == ScanRun.ScanType.SCHEDULED) {
            // schedule next scan
            rescheduleScan();
        }
    }

    @Handler(declaredIn = StartupWizardEvents.class, key = "AFTER_STARTUP_WIZARD_COMPLETED")
    public void onStartupWizardCompleted() {
        checkFirstScanNeeded();
    }

    // section: Implementation - ScheduledScans

    public final long computeNextRunTime(int daysMask, int minutesOfDay) {
        // Bit n of daysMask stands for DAY_OF_WEEK n+1, so bit 0 is Sunday; minutesOfDay is
        // minutes after local midnight. Worked example: on Wednesday (firstDay 3) at 10:30 (630),
        // with mask 8 and minutesOfDay 600, today's bit matches but 630 is not below 600. Offsets
        // 1 to 6 miss, offset 7 hits, and the result is next Wednesday at 10:00.
        long nextRun = -1L; // time (in msec) at which the next scan runs
        // A zero or negative mask skips the calculation and leaves -1, which rescheduleScan treats
        // as "cancel".
        if (daysMask > 0) {
            final long currentTimeMillis = System.currentTimeMillis();
            final Calendar dayMidnight = Calendar.getInstance();
            dayMidnight.setTimeInMillis(currentTimeMillis);
            // Wall-clock minutes since midnight (10:30 gives 630), also on a day with a clock shift.
            final int minutesFromMidnight = dayMidnight.get(Calendar.HOUR_OF_DAY) * 60 + dayMidnight.get(Calendar.MINUTE);

            // Truncates to today's local midnight; the day offset and time of day are applied
            // afterwards.
            dayMidnight.set(Calendar.SECOND, 0);
            dayMidnight.set(Calendar.HOUR, 0);
            dayMidnight.set(Calendar.HOUR_OF_DAY, 0);
            dayMidnight.set(Calendar.MINUTE, 0);
            dayMidnight.set(Calendar.MILLISECOND, 0);

            int daysOffset = 1;
            final int firstDay = dayMidnight.get(Calendar.DAY_OF_WEEK) - 1;
            // The comparison is strict and ignores seconds. At exactly the scheduled minute, today
            // is skipped; at 9:59:59 with a 10:00 schedule, today is used.
            if ((1 << firstDay & daysMask) != 0 && minutesFromMidnight < minutesOfDay) {
                daysOffset = 0;
            } else {
                // The loop stops at 8 when no bit from 0 to 6 is set, which only a mask with
                // higher bits alone can cause; the run then lands 8 days out.
                while (daysOffset < 8 && (1 << (firstDay + daysOffset) % 7 & daysMask) == 0) {
                    ++daysOffset;
                }
            }
            // Advances by calendar days and sets the local time of day, so a clock shift in
            // between does not move the run.
            dayMidnight.add(Calendar.DAY_OF_MONTH, daysOffset);
            // minutesOfDay is not range-checked. With the default lenient Calendar, an hour of 24
            // or more rolls into the following day.
            dayMidnight.set(Calendar.HOUR_OF_DAY, minutesOfDay / 60);
            dayMidnight.set(Calendar.MINUTE, minutesOfDay % 60);
            nextRun = dayMidnight.getTimeInMillis();
        } else {
            Logger3.getInstance().forClass(AlarmScheduler.class).log("computeNextRunAtTime() - daysMask is empty");
        }

        return nextRun;
    }

    // Updates are finished, it is time to schedule scans for new modules
    public final void scheduleModuleScans() {
        // Each threat is turned into a module with a fresh ModuleContext, and threats that yield
        // null are skipped. Only when at least one module results is a silent, forced scan
        // dispatched, targeting those modules with on-access options. Its dispatch result is
        // ignored.
        final List<Threat> threats = getComponent(ThreatSourceRegistry.class).getThreats();
        final List<ScanModule> onAccessModules = new ArrayList<>();
        for (Threat threat : threats) {
            ScanModule module = threat.toModule(new ModuleContext(getApplicationContext()));
            if (module != null) {
                onAccessModules.add(module);
            }
        }

        if (onAccessModules.size() > 0) {
            final ScanTargetFactory builder = new ScanTargetFactory();
            final ScanRequestBuilder scanRequest = ScanRequestBuilder.builder().setType(ScanRun.ScanType.SCHEDULED)
                    .setSilent(true)
                    .setForced(true)
                    .setTargets(builder.fromModules(onAccessModules))
                    .setOptions(builder.forOrigin(ScanTargetFactory.Origin.ON_ACCESS)).build();

            dispatchScan(scanRequest);
        }
    }

    private boolean dispatchScan(ScanRequestBuilder scanRequest) {
        // Returns the START_SCAN result unboxed, and callers treat false as "not started". A null
        // result would throw NullPointerException.
        return (Boolean) getPreferences().send(ResolverCommands.START_SCAN, scanRequest).getResult();
    }

    public final void rescheduleScan() {
        FeatureAvailability sdkEnabledCheck = getFeature(FeatureAvailability.class);
        // Needs both feature availability and the enabled setting; otherwise any pending alarm is
        // cancelled. The config is then read through SettingsStore2, not through
        // getLicenseSettings() as in getScheduledScanConfig.
        if (sdkEnabledCheck.isAvailable() && this.isScheduledScanEnabled()) {
            final ScheduledScanConfig scanConfig = (ScheduledScanConfig) SettingsStore2.get(AntivirusSettings.SCHEDULED_SCAN_CONFIG);
            final long nextRun = computeNextRunTime(scanConfig.getDaysMask(), scanConfig.getMinuteOfDay());
            // -1 from computeNextRunTime (an empty mask) cancels the alarm instead of scheduling
            // one.
            if (nextRun > -1) {
                scheduleAlarm(nextRun);
            } else {
                cancelScheduledScan();
            }
        } else {
            cancelScheduledScan();
        }
    }

    // Runs the first scan now, or after the modules update when a history based scan is needed
    public final void checkFirstScanNeeded() {
        // In the run-now branch, firstScanPending stays false whatever the dispatch result.
        final boolean historyBaseScanNeeded = (Boolean) getPreferences().query(ProductConstants.HISTORY_SCAN_NEEDED).getResult();
        if (historyBaseScanNeeded) {
            // run first scan as soon as updates are finished
            firstScanPending = true;
        } else {
            runFirstScan();
        }
    }

    public final void scheduleAlarm(long eventTime) {
        // Arms an AlarmEvent with the key onScheduledScanAlarm handles, at the absolute
        // millisecond time from computeNextRunTime.
        getService(AlarmScheduler.class).schedule(new AlarmEvent(OnDemandScanEvents.ANTIVIRUS_SCHEDULED_ODSCAN), eventTime, 16);
    }

    public final void cancelScheduledScan() {
        // Cancels by the same event key that scheduleAlarm uses.
        getService(AlarmScheduler.class).cancel(OnDemandScanEvents.ANTIVIRUS_SCHEDULED_ODSCAN);
    }

	@Override
	public int getCount() {
		// The scheduled scan level, read from SCHEDULED_SCAN_LEVEL; onScheduledScanAlarm uses it.
		return (int) getLicenseSettings().get(AntivirusSettings.SCHEDULED_SCAN_LEVEL);
	}

	@Override
	public Class getModuleClass() {
		return ScheduledScanController.class;
	}
}
