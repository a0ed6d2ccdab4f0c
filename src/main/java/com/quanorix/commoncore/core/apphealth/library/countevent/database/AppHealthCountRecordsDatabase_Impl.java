package com.quanorix.commoncore.core.apphealth.library.countevent.database;

import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.CountRecordDao;
import unnamed.CountRecordDaoImpl;

public final class AppHealthCountRecordsDatabase_Impl extends AppHealthCountRecordsDatabase {

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        // Only CountRecordEntity is tracked for changes. The empty maps mean there are no shadow
        // tables and no views.
        return new InvalidationTracker(this, map, map2, "CountRecordEntity");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 2 must match the @Database version. The first hash must match the one
        // written into room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `CountRecordEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_id` TEXT NOT NULL, `parameter` TEXT, `record` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash that later opens compare against.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b656232b3fa32976258661f68388b858')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `CountRecordEntity`");
                // callbacks may be null when none were registered. Each callback is told about the
                // destructive drop after the table is gone.
                if (AppHealthCountRecordsDatabase_Impl.this.mCallbacks != null) {
                    int size = AppHealthCountRecordsDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppHealthCountRecordsDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (AppHealthCountRecordsDatabase_Impl.this.mCallbacks != null) {
                    int size = AppHealthCountRecordsDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppHealthCountRecordsDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database and invalidation tracker are set up before any callback runs, so
                // callbacks can use them.
                AppHealthCountRecordsDatabase_Impl.this.mDatabase = db;
                AppHealthCountRecordsDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppHealthCountRecordsDatabase_Impl.this.mCallbacks != null) {
                    int size = AppHealthCountRecordsDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppHealthCountRecordsDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap hashMap = new HashMap(4);
                // The arguments are name, type, not-null, primary key position, default value and
                // created-from. id is the only key column, at position 1.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, 1));
                hashMap.put("parameter", new TableInfo.Column("parameter", "TEXT", false, 0, null, 1));
                hashMap.put("record", new TableInfo.Column("record", "INTEGER", true, 0, null, 1));
                // No foreign keys or indices are expected on this table.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("CountRecordEntity", hashMap, hashSet, hashSet2);
                TableInfo existingTableInfo = TableInfo.read(db, "CountRecordEntity");
                // Any mismatch fails validation, and the message carries both the expected and the
                // found table description.
                return !tableInfo.equals(existingTableInfo) ? new RoomOpenHelper.ValidationResult(false, "CountRecordEntity(com.quanorix.commoncore.core.apphealth.library.countevent.database.CountRecordEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + existingTableInfo) : new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b656232b3fa32976258661f68388b858", "1ad31fb118898fcab955d2846e6f4461");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build());
    }

    @Override
    public void clearAllTables() {
        performClear(false, "CountRecordEntity");
    }

    @Override
    public List getAutoMigrations(Map map) {
        // No automatic migrations are declared.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // These are the type converters that the count record DAO needs, keyed by the DAO class.
        map.put(CountRecordDao.class, CountRecordDaoImpl.getRequiredConverters());
        return map;
    }
}
