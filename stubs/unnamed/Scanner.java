package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the native scan engine's on-demand scanner (the ems2 native api, which nothing
 * serves here). It goes through the targets it is given (installed packages' APK files, files on
 * storage) one by one on a thread of its own, scans each with its {@link ScanSession}, and hands
 * every scanned item to its listener as a {@link ScanProgressEvent}: an {@link AppEntry}, or a
 * {@link Threat} for an item whose content the session matched. stop() ends the run after the
 * current item, forceFinish() at once; the listener hears the end either way.
 */
public class Scanner {

    /** Hears each scanned item and the end of the run (reason null when every target was scanned). */
    public interface Listener {
        void onProgress(ScanProgressEvent event);

        void onFinished(ScanStopReason reason);
    }

    public final ScanSession session;
    public final List<ScanTarget> targets;
    public final Listener listener;
    public volatile boolean scanning;
    public volatile ScanStopReason stopReason;
    public Thread thread;

    public Scanner(ScanSession session, List<ScanTarget> targets, Listener listener) {
        this.session = session;
        this.targets = Collections.unmodifiableList(new ArrayList<>(targets));
        this.listener = listener;
    }

    public synchronized void start() {
        if (thread != null) {
            return;
        }
        scanning = true;
        thread = new Thread(this::run, "scan-engine");
        thread.start();
    }

    public void stop(ScanStopReason reason) {
        if (stopReason == null) {
            stopReason = reason;
        }
    }

    public synchronized void forceFinish() {
        stop(ScanStopReason.BY_USER);
        if (thread != null) {
            thread.interrupt();
        }
    }

    public boolean isScanning() {
        return scanning;
    }

    public int getTotal() {
        return targets.size();
    }

    public final void run() {
        ScanResultHolder worst = ScanResultHolder.CLEAN;
        try {
            for (ScanTarget target : targets) {
                if (stopReason != null || Thread.currentThread().isInterrupted()) {
                    break;
                }
                ScanResultHolder found = scanTarget(target);
                AppEntry item = found.getLevel() == ScanResultHolder.Level.SCAN_OK
                        ? new AppEntry(target, found) : new Threat(target, found);
                if (found.getLevel().ordinal() > worst.getLevel().ordinal()) {
                    worst = found;
                }
                ScanProgressEvent event = new ScanProgressEvent();
                event.update(worst, targets.size(), false, Collections.singletonList(item), target.getPath());
                listener.onProgress(event);
            }
        } finally {
            scanning = false;
            listener.onFinished(stopReason);
        }
    }

    /** An item that can't be read (gone, no permission) is counted as scanned and clean. */
    public final ScanResultHolder scanTarget(ScanTarget target) {
        try {
            return session.scanFile(new File(target.getPath()));
        } catch (Exception e) {
            Logger3.getInstance().forClass(Scanner.class).with("path", target.getPath()).withThrowable(e).log("scan target unreadable");
            return ScanResultHolder.CLEAN;
        }
    }
}
