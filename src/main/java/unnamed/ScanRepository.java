package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanorix.framework.commands.Handler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the app's on-demand scans, one at a time: it gathers what the scan level takes in (the
 * installed packages' APK files always, and from the files on storage the application files at
 * level 1, every file at level 2), runs a ScanController over the scan engine's Scanner, publishes
 * the scan's progress, and when the scan ends writes it to the scan log and tells the application's
 * components (ON_DEMAND_SCAN_FINISHED); the statistics count the items it scanned and the threats it
 * found. A threat that the whitelist holds (the user ignored it)
 * is not reported: the scan counts its item as clean. A request that names its targets scans those
 * alone. The application's components start scans through it (START_SCAN) and report scans that
 * could not run (SCAN_RESULT). Each scan's start is told to the components too (ON_DEMAND_SCAN_STARTED).
 */
public class ScanRepository implements Scanner.Listener {
    /** Files that level 1 takes in from storage: application and archive files. */
    public static final Set<String> APPLICATION_FILES = new HashSet<>(Arrays.asList(
            "apk", "apks", "xapk", "jar", "dex", "so", "zip", "com", "exe", "sh"));

    public final Context context;
    public final ScanSession session;
    public final ScanLogDao scanLog;
    public final ScanConfigSource configSource;
    public final RuleRepository whitelist;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final MutableLiveData<ScanProgressEvent> progress = new MutableLiveData<>();
    public final MutableLiveData<ScanRequest> finished = new MutableLiveData<>();
    public final MutableLiveData<ScanRequestBuilder> started = new MutableLiveData<>();
    public final MutableLiveData<ScanRun> lastReport = new MutableLiveData<>();
    public final MutableLiveData<Boolean> runningData = new MutableLiveData<>(false);
    public final PublishSubject<ScanRequest> reports = PublishSubject.create();
    public ScanController controller;
    public boolean running;
    /** A stop asked for before the scan's controller was made. */
    public ScanStopReason pendingStop;

    public ScanRepository(Context context, ScanSession session, ScanLogDao scanLog, RuleRepository whitelist) {
        this.context = context;
        this.session = session;
        this.scanLog = scanLog;
        this.whitelist = whitelist;
        this.configSource = new ScanConfigSource(context, session);
    }

    /** Starts a scan; false when one is running already. */
    @Handler(declaredIn = ResolverCommands.class, key = "START_SCAN")
    public synchronized boolean start(ScanRequestBuilder request) {
        if (running) {
            return false;
        }
        running = true;
        controller = null;
        pendingStop = null;
        runningData.postValue(true);
        started.postValue(request);
        // on the main thread, as the scan's end is told
        dispatchOnMain(OnDemandScanEvents.ON_DEMAND_SCAN_STARTED, request);
        AppGraph.getInstance().getComponentStore().register(ScanConfigSource.class, configSource);
        executor.execute(() -> {
            List<ScanTarget> targets = !request.isEnabled() ? Collections.emptyList()
                    : request.getTargets() != null ? request.getTargets() : collectTargets(request.getScanLevel());
            ScanController scan = new ScanController(request, new Scanner(session, targets, this));
            // the scan's total is the scanner's from the start, so a scan stopped early shows as cancelled
            scan.setProgress(0);
            synchronized (this) {
                controller = scan;
                if (pendingStop != null) {
                    scan.onScanRequested(pendingStop);
                }
            }
            scan.startScan();
        });
        return true;
    }

    /** Asks the running scan to stop; it ends after the item it is scanning. */
    public synchronized void stop(ScanStopReason reason) {
        if (controller != null) {
            controller.onScanRequested(reason);
        } else if (running) {
            pendingStop = reason;
        }
    }

    public synchronized boolean isRunning() {
        return running;
    }

    /** Whether a scan runs and has its report (CURRENT_SCAN_REPORT) so far. */
    @Handler(declaredIn = ResolverCommands.class, key = "IS_SCAN_AVAILABLE")
    public synchronized boolean isScanAvailable() {
        return running && controller != null;
    }

    /** The report of the running scan so far; null before its scan starts. */
    @Handler(declaredIn = ResolverCommands.class, key = "CURRENT_SCAN_REPORT")
    public synchronized ScanRun currentReport() {
        return controller != null ? controller.getScanState() : null;
    }

    @Handler(declaredIn = ResolverCommands.class, key = "IS_SCAN_RUNNING_IN_BACKGROUND")
    public synchronized boolean isRunningInBackground() {
        return running && controller != null && controller.getScanState().settings.isBackgroundScan();
    }

    /** The running or last scan's result so far: every item scanned, the threats among them. */
    public LiveData<ScanProgressEvent> getProgress() {
        return progress;
    }

    /** Whether a scan runs. */
    public LiveData<Boolean> getRunning() {
        return runningData;
    }

    /** The request of each scan as it starts. */
    public LiveData<ScanRequestBuilder> getStarted() {
        return started;
    }

    /** The state of the last scan that ended. */
    public LiveData<ScanRun> getLastReport() {
        return lastReport;
    }

    /** The scan log record of each scan as it ends. */
    public LiveData<ScanRequest> getFinished() {
        return finished;
    }

    /** The scan log record of each scan that ends from now on, and of each scan that could not run. */
    public Observable<ScanRequest> reports() {
        return reports;
    }

    /** How many scans the scan log holds. */
    @Handler(declaredIn = ResolverCommands.class, key = "GET_COUNT")
    public int getLogCount() {
        return getLogs().size();
    }

    /** Writes the record of a scan that could not run (another one was running) to the scan log. */
    @Handler(declaredIn = ResolverCommands.class, key = "SCAN_RESULT")
    public void onScanResult(ScanRequest record) {
        synchronized (scanLog) {
            scanLog.open();
            scanLog.onEntryInserted(record);
        }
        reports.onNext(record);
    }

    /** Every scan in the scan log, oldest first, with its infiltrations. */
    public List<ScanRequest> getLogs() {
        synchronized (scanLog) {
            scanLog.open();
            return scanLog.getAll();
        }
    }

    @Override
    public void onProgress(ScanProgressEvent event) {
        ScanController scan = currentController();
        scan.applyResult(withoutIgnored(event, scan.getScanState().getResult()));
        progress.postValue(scan.copyResult());
    }

    /**
     * The step as the scan reports it: a threat that the whitelist holds becomes a clean item, and
     * the scan's result so far is the worst of what it reports.
     */
    public final ScanProgressEvent withoutIgnored(ScanProgressEvent event, ScanResultHolder soFar) {
        List<ScanItem> items = new ArrayList<>();
        for (AppEntry entry : event.getEntries()) {
            items.add(entry instanceof Threat && whitelist.hasRule((Threat) entry)
                    ? new AppEntry(entry.target, ScanResultHolder.CLEAN) : entry);
        }
        ScanResultHolder found = ScanResultsHelper.getWorstResult(items);
        ScanResultHolder worst = found.getLevel().ordinal() > soFar.getLevel().ordinal() ? found : soFar;
        ScanProgressEvent step = new ScanProgressEvent();
        step.update(worst, event.getTotal(), event.isFinished(), items, event.getDetails());
        return step;
    }

    @Override
    public void onFinished(ScanStopReason reason) {
        ScanController scan = currentController();
        ScanRun state = scan.getScanState();
        state.finish();
        ScanRequest record = new ScanRequest.ScanRequestBuilder()
                .setType(ScanRequest.ScanType.valueOf(state.getType().name()))
                .setPriority(state.getScanLevel())
                .setCreatedAt(state.getStartDate().getTime())
                .setFinishedAt(state.getDuration())
                .setRetryCount(state.getProgress())
                .setForced(state.isCancelled())
                .addItems(state.getThreats())
                .build();
        synchronized (scanLog) {
            scanLog.open();
            scanLog.onEntryInserted(record);
        }
        for (Threat threat : state.getThreats()) {
            threat.setRecordId(record.getValue());
        }
        recordStatistics(state);
        progress.postValue(scan.copyResult());
        finished.postValue(record);
        lastReport.postValue(state);
        runningData.postValue(false);
        synchronized (this) {
            running = false;
        }
        reports.onNext(record);
        // on the main thread, after the report's observers (the threat resolver's unresolved threats)
        dispatchOnMain(OnDemandScanEvents.ON_DEMAND_SCAN_FINISHED, state);
    }

    /** Tells the app's event dispatcher, if there is one, of the scan's event, on the main thread. */
    private static void dispatchOnMain(EventKey key, Object value) {
        EventDispatcherModule dispatcher = AppContextHolder.getComponent(EventDispatcherModule.class);
        if (dispatcher != null) {
            new android.os.Handler(Looper.getMainLooper()).post(() -> dispatcher.dispatch(key, value));
        }
    }

    /** Counts the scan in the statistics: the items it scanned and the threats it found. */
    public final void recordStatistics(ScanRun state) {
        if (state.getProgress() > 0) {
            Metrics.event(AntivirusEvent.NEW_APP_SCANNED, state.getProgress()).send();
        }
        if (!state.getThreats().isEmpty()) {
            Metrics.event(AntivirusEvent.NEW_THREAT, state.getThreats().size()).send();
        }
    }

    public final synchronized ScanController currentController() {
        return controller;
    }

    public final List<ScanTarget> collectTargets(int scanLevel) {
        List<ScanTarget> targets = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            if (info.sourceDir != null) {
                String label = String.valueOf(packageManager.getApplicationLabel(info));
                targets.add(new ScanTarget(info.sourceDir, info.packageName, label));
                if (info.splitSourceDirs != null) {
                    for (String split : info.splitSourceDirs) {
                        targets.add(new ScanTarget(split, info.packageName, label));
                    }
                }
            }
        }
        collectFiles(Environment.getExternalStorageDirectory(), scanLevel, targets);
        return targets;
    }

    public final void collectFiles(File dir, int scanLevel, List<ScanTarget> targets) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                collectFiles(file, scanLevel, targets);
            } else if (scanLevel >= 2 || isApplicationFile(file.getName())) {
                targets.add(ScanTarget.file(file.getPath()));
            }
        }
    }

    public static boolean isApplicationFile(String name) {
        int dot = name.lastIndexOf('.');
        return dot >= 0 && APPLICATION_FILES.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
