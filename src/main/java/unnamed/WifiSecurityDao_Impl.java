package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of WifiSecurityDao over the WifiSecurityTypeEntity table.
 */
public final class WifiSecurityDao_Impl implements WifiSecurityDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<WifiSecurityEntity> __insertionAdapterOfWifiSecurityEntity;

    public WifiSecurityDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWifiSecurityEntity = new EntityInsertionAdapter<WifiSecurityEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `WifiSecurityTypeEntity` (`ssid`,`bssid`,`securityType`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WifiSecurityEntity value) {
                stmt.bindString(1, value.ssid);
                stmt.bindString(2, value.bssid);
                stmt.bindString(3, value.securityType.name());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(WifiSecurityEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWifiSecurityEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<SecurityType> querySecurityType(String ssid, String bssid) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT securityType FROM WifiSecurityTypeEntity WHERE ssid = ? AND bssid = ?", 2);
        _statement.bindString(1, ssid);
        _statement.bindString(2, bssid);
        return __db.getInvalidationTracker().createLiveData(new String[]{"WifiSecurityTypeEntity"}, false, () -> {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                return _cursor.moveToFirst() && !_cursor.isNull(0) ? SecurityType.valueOf(_cursor.getString(0)) : null;
            } finally {
                _cursor.close();
            }
        });
    }
}
