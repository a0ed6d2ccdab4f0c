/*
 * Scans apps and files with RxJava. scan creates a Flowable that pulls batches of ScanItems from
 * the item source until it gets an empty batch or is cancelled. Each batch goes through
 * buildPipeline, which filters, analyzes, checks and collects threats, and is paired with those
 * threats in a ScanBatch. initScanSession creates the scanTask that every pipeline stage uses,
 * starts pendingQueue and acquires the WakeLockManager. stopAll and createCleanupTask stop the
 * queue and release it. Items found clean are added to installedStore by package name.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

public class PackageScanner {
    /**
     * A separate WakeLockManager for each scanner, held from initScanSession until stopAll.
     */
    public final WakeLockManager timer = new WakeLockManager(getClass());
    public final PackageManager packageManager;
    public final InstalledStore installedStore;
    public final ScanConfigProvider scanConfigProvider;
    public final PendingQueue pendingQueue;
    public final ScanSettingsItemSource itemSource;
    public final ScanStartEvent settings;
    /**
     * Null until initScanSession. The pipeline stages and createCleanupTask dereference it, so
     * scan must be called before them.
     */
    public ScanTask scanTask;
    public PackageScanner(PackageManager packageManager, InstalledStore installedStore, ScanStartEvent settings, ScanConfigProvider scanConfigProvider) {
        this.scanConfigProvider = scanConfigProvider;
        // This constructor builds its own queue and an item source from settings; the other
        // constructor takes both ready-made.
        this.pendingQueue = new PendingQueue(0);
        this.packageManager = packageManager;
        this.installedStore = installedStore;
        this.itemSource = new ScanSettingsItemSource(settings);
        this.settings = settings;
    }

    public PackageScanner(PendingQueue pendingQueue, PackageManager packageManager, InstalledStore installedStore, ScanSettingsItemSource itemSource, ScanStartEvent settings, ScanConfigProvider scanConfigProvider) {
        this.pendingQueue = pendingQueue;
        this.packageManager = packageManager;
        this.installedStore = installedStore;
        this.scanConfigProvider = scanConfigProvider;
        this.itemSource = itemSource;
        this.settings = settings;
    }

    public static Threat runWithTaskList(ScanItem item, List list) {
        // Only the first results entry is used, so an empty results list throws
        // IndexOutOfBoundsException.
        return item.toThreat((ScanResultHolder) list.get(0));
    }

    public static ScanBatch createBatch(List list, List list2) {
        return new ScanBatch(list, list2);
    }

    public final void stopAll() {
        this.pendingQueue.stop();
        this.timer.release();
    }

    /**
     * For each item: skip it unless shouldScan passes, enqueue its path, analyze it with scanTask,
     * flush the queue, run the clean check, then map scanTask results to a Threat. An empty Maybe
     * adds nothing, and the Threats are collected into one list.
     */
    public final Single buildPipeline(List list) {
        return
            Flowable.fromIterable(list).
            filter(item -> shouldScan((ScanItem) item)).
            doOnNext(item -> enqueuePath((ScanItem) item)).
            flatMapSingle(item -> createAnalyzeTask((ScanItem) item)).
            doOnNext(item -> flushQueue((ScanItem) item)).
            flatMapSingle(item -> scanFile((ScanItem) item)).
            flatMapMaybe(item -> createAnalysisTask((ScanItem) item)).
            collect(() -> newList(), (results, threat) -> ((List) results).add(threat));

    }

    public final Single scanAll(List list) {
        // first holds every input item, including filtered ones; second holds the Threats found.
        return this.buildPipeline(list).map(list2 -> createBatch(list, (List) list2));
    }

    public final void registerPackage(ScanItem item) {
        // Applications add their package name directly. .apk paths are parsed with
        // getPackageArchiveInfo and flags 0, and add a name only if parsing succeeds. Other files
        // add nothing.
        if (item.getType() == ScanItem.Type.APPLICATION) {
            this.installedStore.add(item.getPackageName());
        } else if (item.getPath().endsWith(".apk")) {
            PackageInfo packageArchiveInfo = this.packageManager.getPackageArchiveInfo(item.getPath(), 0);
            if (packageArchiveInfo != null) {
                this.installedStore.add(packageArchiveInfo.packageName);
            }
        }
    }

    public final Completable queueScan(ScanItem item) {
        // handleResult runs on the check's result, which is then dropped, so this stage completes
        // whether or not the item is clean.
        return this.scanTask.checkClean().doOnSuccess(b -> handleResult(item, (Boolean) b)).ignoreElement();
    }

    public Completable createCleanupTask() {
        // stopAll runs first, and only then the task's finish Completable.
        return Completable.fromAction(() -> stopAll()).andThen(this.scanTask.finish());
    }

    public final List newList() {
        return new ArrayList();
    }

    public final void scanLoop(FlowableEmitter emitter) {
        try {
            // beginFetch and endFetch bracket every nextBatch call, including the first one.
            this.pendingQueue.beginFetch();
            List list = this.itemSource.nextBatch();
            this.pendingQueue.endFetch();
            // The loop stops on cancellation or an empty batch, and that empty batch is never
            // emitted.
            while (!emitter.isCancelled() && !list.isEmpty()) {
                emitter.onNext(list);
                this.pendingQueue.beginFetch();
                list = this.itemSource.nextBatch();
                this.pendingQueue.endFetch();
            }
            emitter.onComplete();
        } catch (Exception emitError) {
            // An exception from any fetch ends the stream with onError rather than onComplete.
            emitter.onError(emitError);
        }
    }

    public Flowable scan(Scheduler scheduler) {
        initScanSession();
        // initScanSession runs when scan is called, before anything subscribes. BUFFER keeps every
        // batch while downstream is slower, and subscribeOn runs scanLoop on the given scheduler.
        return Flowable.create(emitter -> scanLoop(emitter), BackpressureStrategy.BUFFER).flatMapSingle(list -> scanAll((List) list)).subscribeOn(scheduler);
    }

    public final Maybe createAnalysisTask(ScanItem item) {
        return scanTask.getResults().map(list -> runWithTaskList(item, (List) list));
    }

    public final void initScanSession() {
        // Silent settings force ON_SILENT; otherwise the settings' own mode is used.
        ScanReport.Mode mode = settings.isSilent() ? ScanReport.Mode.ON_SILENT : settings.getMode();
        scanTask = scanConfigProvider.createTask(settings.getTarget(), mode);
        pendingQueue.start();
        // 3600000 ms is one hour.
        this.timer.acquireWithTimeout(3600000L);
    }

    public final boolean shouldScan(ScanItem item) {
        // Restricted items pass only when the settings allow restricted scanning.
        return !item.isRestricted() || this.settings.allowsRestricted();
    }

    public final void enqueuePath(ScanItem item) {
        this.pendingQueue.enqueue(item.getPath());
    }

    public final Single createAnalyzeTask(ScanItem item) {
        // Emits the same item once analysis completes.
        return item.analyze(this.scanTask).toSingleDefault(item);
    }

    public final void flushQueue(ScanItem item) {
        // The item is ignored; the parameter only matches the doOnNext callback shape.
        this.pendingQueue.flush();
    }

    public final Single scanFile(ScanItem item) {
        return queueScan(item).toSingleDefault(item);
    }

    public final void handleResult(ScanItem item, Boolean bool) {
        // Boolean.TRUE.equals counts a null result as not clean.
        boolean clean = Boolean.TRUE.equals(bool);
        if (clean) {
            registerPackage(item);
        }
    }

    public static class ScanBatch {
        public final List first;

        public final List second;

        public ScanBatch(List first, List second) {
            this.first = first;
            this.second = second;
        }

        public List getFirst() {
            return first;
        }

        public List getSecond() {
            return second;
        }
    }
}
