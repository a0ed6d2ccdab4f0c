/*
 * Runs the on-access malware scan. It watches the storage folders chosen by the scan-target
 * setting and scans new files, installed apps and apps about to be installed. Event-bus handlers
 * and the folder monitor feed startScan, which runs a package scan on a one-thread scheduler;
 * results pass through scanPaths to onFilesFound, and a finishing callback updates
 * activeScanCount. A threat in an APK or archive whose scanning is switched off waits in
 * pendingFile and pendingLocation until the dialog or a settings change calls processPendingFile.
 * Subscriptions opened in onResume and subscribeToggles are closed in onPause and dispose.
 */
package unnamed;

import android.os.Build;

import com.quanorix.framework.commands.Handler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OnAccessScanFragment extends SwitchableModule implements Listener, Updatable {
    public final FolderMonitor monitor;
    public final PathCache pathCache;
    /**
     * Threat waiting for the confirmation dialog or a settings change; set in onFilesFound and
     * cleared by processPendingFile.
     */
    public Threat pendingFile;
    /**
     * Item the pending threat was found in; it becomes the scan target when the threat's own type
     * is still not enabled.
     */
    public ScanItem pendingLocation;
    public final SettingsManager settings;
    /**
     * Subscription to the folder monitor's file events; it is replaced in onRtpEvent.
     */
    public Disposable scanSubscription;
    public Disposable settingsSubscription;
    public Disposable toggleSubscription;
    /**
     * Number of visible scans in progress: startScan raises it and updateScanState lowers it, and
     * reaching 0 clears the scanning state.
     */
    public int activeScanCount;

    public OnAccessScanFragment() {
        super(AppConstants.ON_ACCESS_SCAN_FRAGMENT, OnDemandScanEvents.REALTIME_PROTECTION_ACTIVE_CHANGED, OnDemandScanEvents.ACTIVATE_REALTIME_PROTECTION);
        this.settings = getInstance(SettingsManager.class);
        // Starting from empty disposables lets onPause and dispose call dispose before any real
        // subscription exists.
        this.scanSubscription = Disposable.empty();
        this.settingsSubscription = Disposable.empty();
        this.toggleSubscription = Disposable.empty();
        this.activeScanCount = 0;
        this.monitor = new FolderMonitor(this.getDependency(ExternalStorageProvider.class));
        this.pathCache = getInstance(PathCache.class);
    }

    @Override
    public Class getFragmentClass() {
        return OnAccessScanFragment.class;
    }

    @Handler(
            declaredIn = ResolverCommands.class,
            key = "ANTIVIRUS_SCAN_APPLICATION"
    )
    public void onAntivirusScanApplication(AppInfo application) {
        this.scanAfterInstall(new AppScanItem(application));
    }

    @Handler(
            declaredIn = OnDemandScanEvents.class,
            key = "SCAN_AND_INSTALL"
    )
    public void onScanAndInstall(String path) {
        this.startScan(new FileScanItem(path), true, true);
    }

    @Handler(
            declaredIn = OnDemandScanEvents.class,
            key = "APPLICATION_INSTALLED"
    )
    public void onApplicationInstalled(AppInfo app) {
        Metrics.event(AntivirusEvent.NEW_APP_SCANNED).send();
        this.scanAfterInstall(new AppScanItem(app));
    }

    @Handler(
            declaredIn = OnDemandScanEvents.class,
            key = "MEDIA_MOUNT"
    )
    public void onMediaMount(String event) {
        // Re-applies the current scan target after 2000 ms rather than at once.
        this.scanWithDelay(2000L);
    }

    @Handler(
            declaredIn = OnDemandScanEvents.class,
            key = "MEDIA_EJECT"
    )
    public void onMediaEject(String event) {
        // On eject the current target is re-applied without delay.
        this.scanCurrentOption();
    }

    public void scanFile(FileEvent event) {
        File file = new File(event.getPath());
        // Only non-empty files that still exist are scanned
        if (file.exists() && file.length() > 0L) {
            // File events never lead to an install, so beforeInstall is false; visibility comes
            // from the event.
            this.startScan(new FileScanItem(file), false, event.isVisible());
        }
    }

    @Handler(
            declaredIn = OnDemandScanEvents.class,
            key = "SECURITY_ENHANCE_DIALOG_SHOWN"
    )
    private void onSecurityEnhanceDialogShown() {
        this.processPendingFile();
    }

    @Override
    public void subscribeToggles() {

        // Every change of the scan target is applied again, which replaces the file-event
        // subscription through onRtpEvent.
        this.toggleSubscription = this.getInstance(ScanTargetSettings.class).observe().subscribe((rtpOption) -> this.applyOption((ScanTargetSettings.ScanTarget) rtpOption));
    }

    private void onSettingsChanged(ScanSettings settings) {
        this.processPendingFile();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A settings change may enable the type of a pending threat, so each emission retries
        // processPendingFile.
        this.settingsSubscription = this.settings.observe().subscribe((settings) -> this.onSettingsChanged((ScanSettings) settings));
        registerPermissions(true);
    }

    /** The on-access scans read the storage: its permissions are needed while they run. */
    public static void registerPermissions(boolean needed) {
        PermissionGroup storage = PermissionGroups.storagePermissions;
        // Each required storage permission is posted on its own with the group info; true marks it
        // as needed, false releases it.
        for (AnalyticsEvent permission : storage.getRequiredPermissions()) {
            EventRegistry2.post(PermissionRegistryEvents.REGISTER_PERMISSION_REGISTER, new PermissionRequest(permission, storage.info, needed));
        }
    }

    @Override
    public void onPause() {
        // Mirrors onResume: the settings and toggle subscriptions end and the permissions are
        // released before the base pause runs.
        this.settingsSubscription.dispose();
        this.toggleSubscription.dispose();
        registerPermissions(false);
        super.onPause();
    }

    @Override
    public void dispose() {
        this.scanSubscription.dispose();
        this.toggleSubscription.dispose();
    }

    public final void scanAfterInstall(ScanItem item) {
        this.startScan(item, false, true);
    }

    public final void startScan(ScanItem location, boolean beforeInstall, boolean visible) {
        // A scan starts when protection is on or the item is about to be installed, and only with
        // storage permission; otherwise nothing happens, and the counter is not touched.
        if ((this.isEnabled() || beforeInstall) && this.hasStoragePermission()) {
            TaskTrace.of(OnAccessScanTask.class).with("item", location).with("installAfterScan", beforeInstall).with("visible", visible).start("OASCAN");
            // Only visible scans count and announce their item; refreshScanState undoes this later
            // with the same visible flag.
            if (visible) {
                ++this.activeScanCount;
                this.getEventBus().post(OnDemandScanEvents.ON_ACCESS_SCAN_STATE_CHANGED, location.toString());
            }

            ScanParams params = new ScanParams();
            PackageScanner scanner = new PackageScanner(this.getApplicationContext().getPackageManager(), this.getInstance(InstalledStore.class), ScanStartEvent.builder().type(ScanScope.Type.ON_ACCESS).items(params.itemsFor(location)).priority(params.priorityFor(ScanParams.Priority.ON_ACCESS)).build(), this.getInstance(ScanConfigProvider.class));
            // At most one worker thread, with an unbounded queue and a 1 s idle time;
            // subscribeScanPipeline shuts the scheduler down after its cleanup task.
            Scheduler scanScheduler = Schedulers.from(new ThreadPoolExecutor(0, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<>()));
            // The cleanup pipeline starts on subscription and runs on the same scheduler as the
            // scan. refreshScanState runs on the main thread once the scan has terminated.
            scanner.scan(scanScheduler)
                    .doOnSubscribe((subscription) -> {
                        subscribeScanPipeline(scanner, scanScheduler);
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        MainThreadExecutor.INSTANCE.execute(() -> this.refreshScanState(visible));
                    })
                    .subscribe((given) -> {
                        onScanResult(location, visible, beforeInstall, (PackageScanner.ScanBatch) given);
                    }, (error) -> logError((Throwable) error));
        }

    }

    public final void scanCurrentOption() {
        this.applyOption(this.getInstance(ScanTargetSettings.class).getTarget());
    }

    public final void scanWithDelay(long delayMs) {
        this.applyOptionWithDelay(this.getInstance(ScanTargetSettings.class).getTarget(), delayMs);
    }

    public final void applyOption(ScanTargetSettings.ScanTarget option) {
        this.applyOptionWithDelay(option, 0L);
    }

    public final void applyOptionWithDelay(ScanTargetSettings.ScanTarget option, long delayMs) {
        TaskTrace.of(OnAccessScanTask.class).with("option", option.name()).with("monitoredFolders", this.getMonitoredFolders()).start("RTP_TOGGLE");
        // Folder selection runs on the io scheduler after the delay, and its events arrive on the
        // main thread.
        this.monitor.select(option).delay(delayMs, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((event) -> this.onRtpEvent((RtpEvent) event));
    }

    public final void onRtpEvent(RtpEvent event) {
        // The old file-event subscription always ends first, so an event the monitor rejects
        // leaves no file-event subscription.
        this.scanSubscription.dispose();
        if (this.monitor.accepts(event)) {
            this.scanSubscription = this.monitor.events().subscribe((file) -> this.scanFile((FileEvent) file));
        }
    }

    public int getMonitoredFolders() {
        return this.monitor.getFolderCount();
    }

    public final void onScanResult(ScanItem location, boolean visible, boolean beforeInstall, PackageScanner.ScanBatch result) {
        // Only the batch's threat list, getSecond, is used.
        this.scanPaths(location, result.getSecond(), visible, beforeInstall);
    }

    public static void subscribeScanPipeline(PackageScanner scanner, Scheduler scheduler) {
        scanner.createCleanupTask().subscribeOn(scheduler).subscribe(scheduler::shutdown);
    }

    public static void logError(Throwable error) {
        Logger3.getInstance().forClass(OnAccessScanFragment.class).withThrowable(error).log("cf699cbd15b622b0af27a2b49080e16e3124dc694cd31be91c550ca8bd2aeab5");
    }

    public final void scanPaths(final ScanItem item, final List<Threat> threats, final boolean visible, final boolean beforeInstall) {
        // The item is remembered before the results are handled, whether or not threats were
        // found.
        this.pathCache.remember(item);
        // For a clean item, an app awaiting install is installed, and a visible scan posts that it
        // finished and requests a ScanRequest for the item.
        if (threats.isEmpty()) {
            if (beforeInstall) {
                Analytics.create().put("clean", Boolean.TRUE).send(AnalyticsEvent.ANTIVIRUS_SCAN_BEFORE_INSTALL);
                this.getEventBus().send(AntivirusEvents.SCAN_REQUESTED);
                this.getInstance(AppPackageManager.class).installApplication(item.toString());
            }

            if (visible) {
                this.getEventBus().post(OnDemandScanEvents.ON_ACCESS_SCAN_FINISHED, item);
                this.getEventBus().request(ResolverCommands.SCAN_REQUEST, new ScanRequest(item));
            }
        } else {
            // Each threat is resolved on its own in a one-element list; the callback passes the
            // resolver's list, together with that threat, to onFilesFound.
            for (final Threat threat : threats) {
                ((PendingResult) this.getEventBus().request(ResolverCommands.SCAN_FILES, new ArrayList<>(Collections.singletonList(threat))).execute()).subscribe(new ResultCallback() {
                    @Override
                    public void onResult(Object result) {
                        onListResult((List) result);
                    }

                    public void onListResult(List result) {
                        OnAccessScanFragment.this.onFilesFound(result, threat, item);
                    }
                });
            }
        }

    }

    public final void refreshScanState(boolean visible) {
        this.updateScanState(visible);
    }

    public final void updateScanState(boolean visible) {
        if (visible) {
            // The scanning state is cleared only when the last visible scan ends; for example, two
            // visible scans count down 2, 1, 0 and then post a single null.
            --this.activeScanCount;
            if (this.activeScanCount == 0) {
                this.getEventBus().post(OnDemandScanEvents.ON_ACCESS_SCAN_STATE_CHANGED, null);
            }
        }

        Preferences prefs = this.getPreferences();
        PropertyKey key = AppConstants.ACTIVE_SCAN_COUNT;
        // The stored count grows by one for every finished scan, visible or not, and the key must
        // already hold an Integer because the value is unboxed.
        prefs.put(key, ((Integer) this.getPreferences().get(key)).intValue() + 1);
    }

    public final void onFilesFound(List results, Threat file, ScanItem item) {
        // A non-null, non-empty resolver result counts as a threat. With no results, an app gets
        // an analytics event with clean set to false and is then installed.
        if (results != null && !results.isEmpty()) {
            ScanSettings scanSettings = this.settings.getCurrent();
            // The threat is shown at once unless it is an APK while APK scanning is off, or an
            // archive while archive scanning is off; such a file goes to the confirmation dialog
            // instead.
            if ((!ApkFiles.isApk(file) || scanSettings.isApkScanEnabled()) && (!ArchiveFiles.isArchive(file) || scanSettings.isArchiveScanEnabled())) {
                this.getEventBus().post(OnDemandScanEvents.UI_DISPLAY_THREAT_FOUND, file);
                this.getEventBus().request(ResolverCommands.SCAN_REQUEST, new ScanRequest(file));
                this.getDependency(ThreatNotifier.class).show();
            } else {
                // Only one threat is held, so a later one overwrites it before the first is
                // handled.
                this.pendingFile = file;
                this.pendingLocation = item;
                EventBus eventBus = this.getEventBus();
                DialogType type = DialogType.CONFIRMATION;
                eventBus.show(type);
            }
        } else if (file.isApp()) {
            Analytics.create().put("clean", Boolean.FALSE).put("fileName", file.getFilePath()).put("virusName", file.getVirusName()).send(AnalyticsEvent.ANTIVIRUS_SCAN_BEFORE_INSTALL);
            this.getDependency(AppPackageManager.class).installApplication(file.getFilePath());
        }

    }

    public final void processPendingFile() {
        if (this.pendingFile != null) {
            ScanSettings scanSettings = this.settings.getCurrent();
            // The file itself is scanned when its type is now enabled; otherwise the item that
            // contained it is scanned.
            boolean scanFile = ApkFiles.isApk(pendingFile) && scanSettings.isApkScanEnabled() || ArchiveFiles.isArchive(this.pendingFile) && scanSettings.isArchiveScanEnabled();
            ScanRequest req;
            if (scanFile) {
                req = new ScanRequest(this.pendingFile);
            } else {
                req = new ScanRequest(this.pendingLocation);
            }

            this.getEventBus().request(ResolverCommands.SCAN_REQUEST, req);
            if (scanFile) {
                this.getEventBus().post(OnDemandScanEvents.UI_DISPLAY_THREAT_FOUND, this.pendingFile);
                this.getDependency(ThreatNotifier.class).show();
            }

            // Clearing pendingFile makes later calls do nothing until onFilesFound sets a new one.
            this.pendingFile = null;
        }

    }

    public final boolean hasStoragePermission() {
        // From Android 11 on, access to all files decides. Before it, READ_EXTERNAL_STORAGE is
        // checked.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new ManageStorageAccessIntent(this.getApplicationContext().getPackageName()).checkPermission(null) == RequestResult.Granted.INSTANCE : new PermissionChecker(this.getApplicationContext()).hasPermission("android.permission.READ_EXTERNAL_STORAGE");
    }
}
