/*
 * Stores scan logs and their found infiltrations in two SQLite tables of the scan_logs database.
 * onDatabaseCreated creates the tables, and createSchema compiles the insert statements and sets
 * the query strings, so createSchema must run before any insert or query. insertScanLog writes a
 * log, its infiltrations and a trim in one transaction. Reads fetch logs as builders, attach
 * infiltrations in one ordered merge and then build them. toTypeId and toScanType translate scan
 * types to and from the stored integer ids.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public class ScanLogDao extends LogStore {

    /**
     * Compiled once in createSchema and reused for every insert. Its bindings are cleared before
     * each use.
     */
    public  SQLiteStatement insertLogStatement;
    public  SQLiteStatement insertInfiltrationStatement;

    /**
     * Query strings are set in createSchema, so they are null before it runs.
     */
    public  String selectAllLogsQuery;
    public  String selectLogByIdQuery;
    public  String selectAllInfiltrationsQuery;
    public  String selectInfiltrationsByLogIdQuery;
    public  String selectLogsByTypeQuery;

    /**
     * Builds finished ScanRequest objects with no infiltrations attached; only queryLogs uses it.
     */
    public final BaseDatabase.RowMapper<ScanRequest> scanLogRowMapper = this::mapScanLog;
    /**
     * Returns unbuilt builders so that attachInfiltrationsTo can add infiltrations before build.
     */
    public final BaseDatabase.RowMapper<ScanRequest.ScanRequestBuilder> scanLogBuilderMapper = this::mapScanLogBuilder;
    public final BaseDatabase.RowMapper<ScanInfiltration> infiltrationRowMapper = ScanLogDao::mapInfiltration;

    public ScanLogDao() {
        super();
    }

    /**
     * Column positions follow the two infiltration queries. Position 0 holds the constant 0 and is
     * never read. The log id is set after construction because the constructor takes only the four
     * strings.
     */
    public static ScanInfiltration mapInfiltration(Cursor c) {
        int idColumnIndex = 0;
        int logIdColumnIndex = 1;
        int pathColumnIndex = 2;
        int threatNameColumnIndex = 3;
        int packageNameColumnIndex = 4;
        int appNameColumnIndex = 5;

        ScanInfiltration scanInfiltration = new ScanInfiltration(
                c.getString(pathColumnIndex),
                c.getString(threatNameColumnIndex),
                c.getString(packageNameColumnIndex),
                c.getString(appNameColumnIndex)
        );

        scanInfiltration.setLogId(c.getInt(logIdColumnIndex));
        return scanInfiltration;
    }

    @Override
    public String getDatabaseName() {
        return "scan_logs";
    }

    @Override
    public void createSchema() {
        // The base schema setup runs first, and the statements and queries are prepared after it.
        super.createSchema();

        this.insertLogStatement = compileStatement2("INSERT INTO logs ( TYPE_ID, SCAN_LEVEL, SCAN_DATE, SCAN_DURATION, SCANNED_ITEMS_COUNT, CANCELED) VALUES ( ?, ?, ?, ?, ?, ?)");
        this.insertInfiltrationStatement = compileStatement2("INSERT INTO found_infiltration ( LOG_ID, PATH, THREAT_NAME, PACKAGE_NAME, APP_NAME) VALUES ( ?, ?, ?, ?, ?)");

        selectAllLogsQuery = "SELECT   ID, TYPE_ID, SCAN_LEVEL, SCAN_DATE, SCAN_DURATION, SCANNED_ITEMS_COUNT, CANCELED FROM logs ORDER BY ID ASC";
        selectLogByIdQuery = "SELECT   ID, TYPE_ID, SCAN_LEVEL, SCAN_DATE, SCAN_DURATION, SCANNED_ITEMS_COUNT, CANCELED FROM logs WHERE ID = ?  ORDER BY ID ASC";
        // found_infiltration has no ID column, so a literal 0 fills position 0, which keeps LOG_ID
        // through APP_NAME at positions 1 to 5 as mapInfiltration expects.
        selectAllInfiltrationsQuery = "SELECT   0,  LOG_ID, PATH, THREAT_NAME, PACKAGE_NAME, APP_NAME FROM found_infiltration ORDER BY LOG_ID ASC";
        selectInfiltrationsByLogIdQuery = "SELECT   0,  LOG_ID, PATH, THREAT_NAME, PACKAGE_NAME, APP_NAME FROM found_infiltration WHERE LOG_ID = ?  ORDER BY LOG_ID ASC";
        // Takes two arguments, a type id and then a row limit, and returns the newest logs first.
        selectLogsByTypeQuery = "SELECT   ID, TYPE_ID, SCAN_LEVEL, SCAN_DATE, SCAN_DURATION, SCANNED_ITEMS_COUNT, CANCELED FROM logs WHERE TYPE_ID =?  ORDER BY ID DESC limit ?";
    }

    @Override
    public void onDatabaseCreated() {
        execSql("CREATE TABLE logs( ID INTEGER PRIMARY KEY AUTOINCREMENT, TYPE_ID INTEGER NOT NULL, SCAN_LEVEL INTEGER NOT NULL, SCAN_DATE INTEGER NOT NULL, SCAN_DURATION INTEGER NOT NULL, SCANNED_ITEMS_COUNT INTEGER NOT NULL, CANCELED INTEGER NOT NULL)");
        // Deleting a log cascades to its infiltrations only while SQLite foreign-key enforcement
        // is on for the connection.
        execSql("CREATE TABLE found_infiltration( LOG_ID INTEGER NOT NULL, PATH TEXT NOT NULL, THREAT_NAME TEXT, PACKAGE_NAME INTEGER, APP_NAME INTEGER, FOREIGN KEY(LOG_ID) REFERENCES logs(ID) ON DELETE CASCADE)");
    }

    public void insertScanLog(ScanRequest scanRequest) {
        // If anything below throws, setTransactionSuccessful2 is skipped while endTransaction2
        // still runs from finally. The log row, its infiltrations and the trim are therefore
        // committed together.
        beginTransaction2();
        try {

            if (insertLogStatement != null) {
                // The statement is reused, so clearing drops the previous request's values before
                // new ones are bound.
                this.insertLogStatement.clearBindings();
                // Bindings go by parameter index, not call order. createdAt goes to SCAN_DATE (3),
                // type id to TYPE_ID (1), priority to SCAN_LEVEL (2), finishedAt to SCAN_DURATION
                // (4), retryCount to SCANNED_ITEMS_COUNT (5), and forced to CANCELED (6).
                // mapScanLog reverses exactly this mapping.
                bindNullableLong(insertLogStatement, 3, scanRequest.getCreatedAt() );
                bindNullableInt(insertLogStatement, 1, toTypeId(scanRequest.getType()) );
                bindNullableInt(insertLogStatement, 2, scanRequest.getPriority() );
                bindNullableLong(insertLogStatement, 4, scanRequest.getFinishedAt() );
                bindNullableInt(insertLogStatement, 5, scanRequest.getRetryCount() );
                bindNullableBoolean(insertLogStatement, 6, scanRequest.isForced() );
                this.insertLogStatement.execute();
            }

            long lastInsertedId = getLastInsertId();
            // The new row id is written back to the request, where deleteScanLog later reads it.
            // The cast to int drops the high bits of ids above Integer.MAX_VALUE.
            scanRequest.setValue((int) lastInsertedId);

            for (ScanInfiltration item : scanRequest.getItems()) {
                // Each infiltration is stored under the id of the log row just inserted.
                insertInfiltration(lastInsertedId, item);
            }

            // Trimming runs inside the same transaction, so it commits or rolls back with the
            // insert.
            trimLogs();

            this.setTransactionSuccessful2();
        } finally {
            this.endTransaction2();
        }
    }

    @Override
    public void onEntryInserted(IntegerHolder entry) {
        // Any entry that is not a ScanRequest fails here with ClassCastException.
        insertScanLog((ScanRequest) entry);
    }

    public void deleteScanLog(ScanRequest scanRequest) {
        // Uses the row id that insertScanLog stored on the request.
        deleteLogById(scanRequest.getValue());
    }

    @Override
    public void onEntryRemoved(IntegerHolder entry) {
        deleteScanLog((ScanRequest) entry);
    }

    @Override
    public ScanRequest getEntry(int scanLogId) {
        // Fetches the log with this id as a builder, attaches only that log's infiltrations, then
        // builds it. A result of anything other than exactly one row, such as for an unknown id,
        // logs an error and returns null.
        List<ScanRequest> log = attachInfiltrationsByLogId(
                queryList(selectLogByIdQuery, new String[]{String.valueOf(scanLogId)}, scanLogBuilderMapper), scanLogId);

        if (log.size() == 1) {
            return log.get(0);
        } else {
            Logger3.getInstance().forClass(getClass()).error("a5c1eb01bf3c5c3888c8fe78da99f7d5a32da9dbcfde91e17ac6f4fe270d29f9");
            return null;
        }
    }

    /**
     * Must stay the inverse of toTypeId. Any id outside 1 to 11, including the 0 that toTypeId
     * returns for an unlisted type, reads back as ON_ACCESS.
     */
    public final ScanRequest.ScanType toScanType(int id) {
        switch (id) {
            case 1:
                return ScanRequest.ScanType.ON_ACCESS;
            case 2:
                return ScanRequest.ScanType.ON_DEMAND;
            case 3:
                return ScanRequest.ScanType.ON_CHARGING;
            case 4:
                return ScanRequest.ScanType.SCHEDULED;
            case 5:
                return ScanRequest.ScanType.FAILED_ANOTHER_SCAN_IN_PROGRESS;
            case 6:
                return ScanRequest.ScanType.REMOTE_SCAN;
            case 7:
                return ScanRequest.ScanType.FIRST_SCAN;
            case 8:
                return ScanRequest.ScanType.USB_SCAN;
            case 9:
                return ScanRequest.ScanType.TV_BOOT_UP_SCAN;
            case 10:
                return ScanRequest.ScanType.EXTERNAL_MEDIA_SCAN;
            case 11:
                return ScanRequest.ScanType.ON_IDLE;
            default:
                return ScanRequest.ScanType.ON_ACCESS;
        }
    }

    public final List attachInfiltrationsAll(List<? extends ScanRequest.ScanRequestBuilder> dstList) {
        // Null arguments select the query for every infiltration rather than one log's.
        return attachInfiltrationsTo(dstList, null);
    }

    /**
     * Pripoji infiltrace k hromade logu a logy sestavi.
     *
     * @param dstList   buildery logu serazene podle ID
     * @param queryArgs ID logu, nebo <code>null</code> pro vsechny infiltrace
     */
    public final List attachInfiltrationsTo(List<? extends ScanRequest.ScanRequestBuilder> dstList, String[] queryArgs) {
        List<ScanInfiltration> infiltrationList = queryArgs == null ?
                queryList(selectAllInfiltrationsQuery, queryArgs, infiltrationRowMapper) :
                queryList(selectInfiltrationsByLogIdQuery, queryArgs, infiltrationRowMapper);

        // This merge relies on both lists being sorted ascending, logs by ID and infiltrations by
        // LOG_ID, and on each builder's progress holding its log id. With logs 1, 2, 3 and
        // infiltrations for 1, 1, 3, log 1 takes two, log 2 takes none, log 3 takes the last, and
        // the iterator ends. An infiltration whose log id matches no log in dstList halts
        // attachment there, so later infiltrations stay unattached.
        Iterator<ScanInfiltration> infiltrationIt = infiltrationList.iterator();
        if (infiltrationIt.hasNext()) {
            ScanInfiltration infiltration = infiltrationIt.next();
            for (ScanRequest.ScanRequestBuilder log : dstList) {
                while (infiltration.getLogId() == log.getProgress()) {
                    log.addItem(infiltration);
                    if (infiltrationIt.hasNext()) {
                        infiltration = infiltrationIt.next();
                    } else {
                        break;
                    }
                }
            }
        }

        // Every builder is built, including those without infiltrations, and the result keeps
        // dstList order.
        return dstList.stream().map(ScanRequest.ScanRequestBuilder::build).collect(Collectors.toList());
    }

    @Override
    public List getAll() {
        return attachInfiltrationsAll(
                queryList(selectAllLogsQuery, null, scanLogBuilderMapper));
    }

    public final List attachInfiltrationsByLogId(List<? extends ScanRequest.ScanRequestBuilder> logList, int scanLogId) {
        return attachInfiltrationsTo(logList, new String[]{String.valueOf(scanLogId)});
    }

    @Override
    public List queryLogs(String[] queryArgs) {
        // Null arguments return every log with its infiltrations. Otherwise the type-filtered
        // query is used, and its rows come back without infiltrations because scanLogRowMapper
        // builds directly.
        return queryArgs == null ? getAll() : queryList(selectLogsByTypeQuery, queryArgs, scanLogRowMapper);
    }

    public final void insertInfiltration(long logId, ScanInfiltration scanInfiltration) {
        // A zero or negative log id, or a statement not yet compiled, means nothing is written.
        if (insertInfiltrationStatement != null && logId > 0) {
            insertInfiltrationStatement.clearBindings();
            bindNullableLong(insertInfiltrationStatement, 1, logId);
            bindNullableString(insertInfiltrationStatement, 2, scanInfiltration.getPath());
            bindNullableString(insertInfiltrationStatement, 3, scanInfiltration.getThreatName());
            bindNullableString(insertInfiltrationStatement, 4, scanInfiltration.getPackageName());
            bindNullableString(insertInfiltrationStatement, 5, scanInfiltration.getAppName());
            insertInfiltrationStatement.execute();
        }
    }

    /**
     * Column positions follow the logs queries. ID goes into progress, TYPE_ID passes through
     * toScanType, and any nonzero CANCELED becomes forced true. It must stay in step with
     * mapScanLogBuilder and with the insert bindings.
     */
    public final ScanRequest mapScanLog(Cursor c) {
        int logIdColumn = 0;
        int scanTypeColumn = 1;
        int levelColumn = 2;
        int dateColumn = 3;
        int durationColumn = 4;
        int scanCountColumn = 5;
        int canceledColumn = 6;

        return new ScanRequest.ScanRequestBuilder()
                .setType(toScanType(c.getInt(scanTypeColumn)))
                .setCreatedAt(c.getLong(dateColumn))
                .setProgress(c.getInt(logIdColumn))
                .setPriority(c.getInt(levelColumn))
                .setFinishedAt(c.getLong(durationColumn))
                .setRetryCount(c.getInt(scanCountColumn))
                .setForced(c.getInt(canceledColumn) != 0)
                .build();
    }

    /**
     * Same mapping as mapScanLog, but the builder is left unbuilt so infiltrations can be attached
     * first.
     */
    public final ScanRequest.ScanRequestBuilder mapScanLogBuilder(Cursor c) {
        int logIdColumn = 0;
        int scanTypeColumn = 1;
        int levelColumn = 2;
        int dateColumn = 3;
        int durationColumn = 4;
        int scanCountColumn = 5;
        int canceledColumn = 6;

        return new ScanRequest.ScanRequestBuilder()
                .setType(toScanType(c.getInt(scanTypeColumn)))
                .setCreatedAt(c.getLong(dateColumn))
                .setProgress(c.getInt(logIdColumn))
                .setPriority(c.getInt(levelColumn))
                .setFinishedAt(c.getLong(durationColumn))
                .setRetryCount(c.getInt(scanCountColumn))
                .setForced(c.getInt(canceledColumn) != 0);
    }

    /**
     * The ids must match toScanType in both directions. A type without a case maps to 0, and a
     * null type throws NullPointerException at the switch.
     */
    public final int toTypeId(ScanRequest.ScanType scanType) {
        switch (scanType) {
            case ON_ACCESS:
                return 1;
            case ON_DEMAND:
                return 2;
            case ON_CHARGING:
                return 3;
            case SCHEDULED:
                return 4;
            case FAILED_ANOTHER_SCAN_IN_PROGRESS:
                return 5;
            case REMOTE_SCAN:
                return 6;
            case FIRST_SCAN:
                return 7;
            case USB_SCAN:
                return 8;
            case TV_BOOT_UP_SCAN:
                return 9;
            case EXTERNAL_MEDIA_SCAN:
                return 10;
            case ON_IDLE:
                return 11;
            default:
                return 0;
        }
    }
}
