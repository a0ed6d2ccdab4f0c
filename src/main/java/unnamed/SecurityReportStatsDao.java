/*
 * Room DAO for the security_report_stats table. The constructor builds an insertion adapter and a
 * shared delete statement over the given database. insert writes one entity inside a transaction.
 * getStatSums builds a grouped SUM query per call and wraps it in an Observable that re-runs
 * whenever the table changes.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SecurityReportStatsDao extends SecurityReportStatisticDao {
    
        public final RoomDatabase __db;
    
    public final EntityInsertionAdapter<SecurityReportStatisticEntity> __insertionAdapterOfSecurityReportStatisticEntity;
    
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    
    public SecurityReportStatsDao(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfSecurityReportStatisticEntity = new EntityInsertionAdapter<SecurityReportStatisticEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so the id column receives NULL rather than 0.
                // OR ABORT makes a constraint violation abort the statement and throw.
                return "INSERT OR ABORT INTO `security_report_stats` (`id`,`date`,`statistic_group`,`event_id`,`value`) VALUES (nullif(?, 0),?,?,?,?)";
            }
            
            @Override
            public void bind(SupportSQLiteStatement stmt, SecurityReportStatisticEntity value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getDate());
                // The group is stored as an int through the converter and read back with fromInt.
                stmt.bindLong(3, SecurityReportConverters.toInt(value.getStatisticGroup()));
                stmt.bindLong(4, value.getEventId());
                stmt.bindLong(5, value.getValue());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from security_report_stats";
                return _query;
            }
        };
    }

    /**
     * Gives the anonymous Callable access to the database.
     */
    public static RoomDatabase getDatabase(SecurityReportStatsDao dao) {
        return dao.__db;
    }

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Observable getStatSums(final StatisticsGroup group, final long from, final long to, final List eventIds) {
        // The SQL is built per call because the IN list needs one placeholder per event id.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select statistic_group, event_id, SUM(value) as value from security_report_stats where statistic_group=");
        _stringBuilder.append("?");
        _stringBuilder.append(" and event_id in (");
        final int _inputSize = eventIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        final String _sql = _stringBuilder.append(") and date between ").append("?").append(" and ").append("?")
                .append(" group by statistic_group, event_id").toString();
        // Arguments are bound as group at 1, the ids from 2, from at size+2 and to at size+3. For
        // ids [5,7] that gives "in (?,?)" with 5 arguments: group, 5, 7, from, to.
        final int _argCount = _inputSize + 3;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        _statement.bindLong(1, SecurityReportConverters.toInt(group));
        int _argIndex = 2;
        for (Integer _item : (List<Integer>) eventIds) {
            // A null id is bound as SQL NULL, which never matches inside IN.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item.intValue());
            }
            _argIndex++;
        }
        _statement.bindLong(_inputSize + 2, from);
        _statement.bindLong(_argCount, to);
        // RxRoom runs the Callable on subscription and again when security_report_stats is
        // invalidated; false means the query is not wrapped in a transaction.
        return RxRoom.createObservable(__db, false, new String[]{"security_report_stats"}, new Callable<List<SecurityReportStatSum>>() {
            @Override
            public List<SecurityReportStatSum> call() {
                // Columns are read by position 0, 1 and 2, matching the select list order.
                final Cursor _cursor = DBUtil.query(SecurityReportStatsDao.getDatabase(SecurityReportStatsDao.this), _statement, false, null);
                List<SecurityReportStatSum> _result;
                try {
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        SecurityReportStatSum _item = new SecurityReportStatSum();
                        _item.setStatisticGroup(SecurityReportConverters.fromInt(_cursor.getInt(0)));
                        _item.setEventId(_cursor.getInt(1));
                        _item.setValue(_cursor.getInt(2));
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                }
                return _result;
            }

            // The statement stays bound for every re-run and goes back to the RoomSQLiteQuery pool
            // only when the Callable is finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
    
    @Override
    public void insert(final SecurityReportStatisticEntity statEntity) {
        // setTransactionSuccessful is reached only if the insert did not throw, so endTransaction
        // commits on success and rolls back otherwise.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSecurityReportStatisticEntity.insert(statEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

}
