/*
 * Connects scan-log command handlers to a ScanLogPresenter and posts the presenter's results back
 * as events. Each annotated method passes its request to the presenter together with the one
 * shared CallbackAdapter. The adapter switches on the result type and posts the value through
 * getPreferences under the matching key. The adapter does not pair results with requests, so each
 * result is posted under its type's key regardless of which handler started it.
 */
package unnamed;

import com.quanorix.framework.commands.Handler;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ScanLogHandler extends BaseModule implements Updatable {
    public final ScanLogPresenter logPresenter;

    public final CallbackAdapter callbackAdapter = new CallbackAdapter();

    /**
     * A one-shot waiter for the next log count. The LOG_GET_COUNT branch completes it and then
     * sets it to null, so a later count cannot complete it again.
     */
    public BooleanSubject pendingResult;

    public ScanLogHandler() {
        // The presenter gets the TaskScheduler resolved through this module and the ScanLogDao
        // instance from ClassInstanceCache, cast to LogDataSource.
        this.logPresenter = new ScanLogPresenter(this.<TaskScheduler>resolve(TaskScheduler.class),
                (LogDataSource)ClassInstanceCache.getInstance(ScanLogDao.class));
    }

    public Class getOwnerClass() {
        return ScanLogHandler.class;
    }

    @Handler(key = "SCAN_LOG_NEW_RECORD", declaredIn = ResolverCommands.class)
    public void onScanLogNewRecord(ScanRequest newLog) {
        logPresenter.addLog(newLog, callbackAdapter);
    }

    @Handler(key = "SCAN_LOGS_DELETE", declaredIn = ResolverCommands.class)
    public void onScanLogsDelete(List<ScanRequest> request) {
        logPresenter.deleteLogs(request, callbackAdapter);
    }

    @Handler(key = "SCAN_LOGS_GET_ALL", declaredIn = ResolverCommands.class)
    public void onScanLogsGetAll(LogRequest logRequest) {
        logPresenter.getAllLogs(callbackAdapter);
    }

    @Handler(key = "SCAN_LOGS_GET_BY_RECORD_ID", declaredIn = ResolverCommands.class)
    public void onScanLogsGetByRecordId(Integer id) {
        // The argument order differs from the other presenter calls: the callback comes first,
        // then the id.
        logPresenter.getLogById(callbackAdapter, id);
    }

    @Handler(key = "SCAN_LOGS_GET_COUNT", declaredIn = ResolverCommands.class)
    public void onScanLogsGetCount(LogRequest logRequest) {
        logPresenter.getLogCount(callbackAdapter);
    }

    public class CallbackAdapter implements ScanLogPresenter.LogCallback {
        @Override
        public void onLogResult(LogMessage.Type messageType, Object value) {
            switch (messageType) {
                case LOG_ADD:
                    // A new record is posted again under OnDemandScanEvents.SCAN_LOG_NEW_RECORD,
                    // whose name matches this class's command key.
                    getPreferences().post(OnDemandScanEvents.SCAN_LOG_NEW_RECORD, (ScanRequest) value);
                    break;
                case LOG_GET_ALL:
                    // Sort the logs in descending order by createdAt
                    List<ScanRequest> logs = (List<ScanRequest>) value;
                    Collections.sort(logs, new Comparator<ScanRequest>() {
                        @Override
                        public int compare(ScanRequest o1, ScanRequest o2) {
                            // Negating the ascending comparison puts the newest first: createdAt
                            // 200 sorts before 100. The sort happens in place, so the list
                            // received from the presenter is reordered before it is posted.
                            return -Long.valueOf(o1.getCreatedAt()).compareTo(o2.getCreatedAt());
                        }
                    });
                    getPreferences().post(AntivirusEvents.ALL_LOGS, logs);
                    break;
                case LOG_GET_COUNT:
                    Integer count = (Integer) value;
                    getPreferences().post(AntivirusEvents.LOG_COUNT, count);
                    if (pendingResult != null) {
                        // The count is both posted and handed to the pending waiter.
                        pendingResult.complete(count);
                        pendingResult = null;
                    }
                    break;
                case LOG_DELETE:
                    // The delete result value is dropped, and the event is posted with a null
                    // payload.
                    getPreferences().post(AntivirusEvents.LOGS_DELETED, null);
                    break;
                case LOG_GET_BY_ID:
                    getPreferences().post(OnDemandScanEvents.SCAN_LOGS_GET_BY_RECORD_ID_RESULT, (ScanRequest) value);
                    break;
                // Any other message type is ignored.
                default:
                    break;
            }
        }
    }
}
