package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads and writes the scan log (a LogDataSource, the scan log's table) one operation at a time on
 * its own thread, and tells the callback each operation's result on the main thread, by the
 * operation's type: the record added (with its id), the records deleted, all records, one record
 * by id, or their count.
 */
public class ScanLogPresenter {
    public final TaskScheduler scheduler;
    public final LogDataSource logs;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ScanLogPresenter(TaskScheduler scheduler, LogDataSource logs) {
        this.scheduler = scheduler;
        this.logs = logs;
    }

    public void addLog(ScanRequest log, LogCallback callback) {
        run(LogMessage.Type.LOG_ADD, callback, () -> {
            logs.onEntryInserted(log);
            return log;
        });
    }

    public void deleteLogs(List<ScanRequest> deleted, LogCallback callback) {
        run(LogMessage.Type.LOG_DELETE, callback, () -> {
            for (ScanRequest log : deleted) {
                logs.onEntryRemoved(log);
            }
            return deleted;
        });
    }

    public void getAllLogs(LogCallback callback) {
        run(LogMessage.Type.LOG_GET_ALL, callback, () -> new ArrayList<>(logs.getAll()));
    }

    public void getLogById(LogCallback callback, Integer id) {
        run(LogMessage.Type.LOG_GET_BY_ID, callback, () -> logs.getEntry(id));
    }

    public void getLogCount(LogCallback callback) {
        run(LogMessage.Type.LOG_GET_COUNT, callback, logs::count);
    }

    public final void run(LogMessage.Type type, LogCallback callback, java.util.concurrent.Callable<Object> operation) {
        executor.execute(() -> {
            try {
                Object result = operation.call();
                scheduler.getHandler().post(() -> callback.onLogResult(type, result));
            } catch (Exception e) {
                Logger3.error().forClass(ScanLogPresenter.class).withThrowable(e).withField("operation", type).log("scan log not read or written");
            }
        });
    }

    /** Told the result of an operation, by its type. */
    public interface LogCallback {
        void onLogResult(LogMessage.Type messageType, Object value);
    }
}
