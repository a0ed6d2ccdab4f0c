package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

/**
 * One scan's work with the scan engine's session: each item is analyzed in turn, and what the
 * last one held can then be asked (clean, or the result it found).
 */
public class ScanTask {
    public final ScanSession session;
    public final ScanReport.Mode mode;
    public volatile ScanResultHolder last = ScanResultHolder.CLEAN;

    public ScanTask(ScanSession session, ScanReport.Mode mode) {
        this.session = session;
        this.mode = mode;
    }

    /** Scans the file; an unreadable one counts as clean. */
    public Completable analyze(String path) {
        return Completable.fromAction(() -> {
            try {
                last = session.scanFile(new File(path));
            } catch (Exception e) {
                Logger3.getInstance().forClass(ScanTask.class).with("path", path).withThrowable(e).log("scan target unreadable");
                last = ScanResultHolder.CLEAN;
            }
        });
    }

    public Single<Boolean> checkClean() {
        return Single.fromCallable(() -> last.getLevel() == ScanResultHolder.Level.SCAN_OK);
    }

    /** What the last item held, none when it was clean. */
    public Maybe<List<ScanResultHolder>> getResults() {
        return Maybe.defer(() -> last.getLevel() == ScanResultHolder.Level.SCAN_OK
                ? Maybe.empty() : Maybe.just(Collections.singletonList(last)));
    }

    public Completable finish() {
        return Completable.complete();
    }
}
