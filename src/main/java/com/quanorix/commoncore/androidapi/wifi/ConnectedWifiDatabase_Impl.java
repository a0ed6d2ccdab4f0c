/*
 * Room implementation of ConnectedWifiDatabase. createOpenHelper provides the SQL to create, drop
 * and validate the single WifiSecurityTypeEntity table and forwards lifecycle events to registered
 * callbacks. createInvalidationTracker tells Room which table DAO LiveData queries observe, and
 * wifiDao lazily creates one DAO per database. The table created in createAllTables and the
 * expected TableInfo in onValidateSchema must describe the same table, or a newly created database
 * fails its own check when opened.
 */
package com.quanorix.commoncore.androidapi.wifi;

import androidx.annotation.NonNull;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.WifiSecurityDao;
import unnamed.WifiSecurityDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectedWifiDatabase_Impl extends ConnectedWifiDatabase {
  // volatile so that the unsynchronized fast-path read in wifiDao sees a fully constructed
  // instance.
  public volatile WifiSecurityDao _wifiDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's version, 3, must match the version declared on ConnectedWifiDatabase, since
    // Room chooses migrations from the stored version up to this one.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Composite primary key: one row per (ssid, bssid) pair, all three columns NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WifiSecurityTypeEntity` (`ssid` TEXT NOT NULL, `bssid` TEXT NOT NULL, `securityType` TEXT NOT NULL, PRIMARY KEY(`ssid`, `bssid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // RoomOpenHelper compares this stored identity string with the first string passed to its
        // constructor when the database opens, so the two literals must stay identical.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb0ecebb87d39b7aab86af808b5db49c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the table is dropped; callbacks then get onDestructiveMigration with the database
        // emptied.
        db.execSQL("DROP TABLE IF EXISTS `WifiSecurityTypeEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is assigned before the invalidation tracker is set up and the callbacks run,
        // so both see the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers after a migration; this schema declares no FTS
        // table, so normally none exist.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @NonNull
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsWifiSecurityTypeEntity = new HashMap<String, TableInfo.Column>(3);
        // Arguments are name, type, NOT NULL and primary-key position: ssid is 1, bssid is 2, and
        // securityType is 0 because it is not part of the key.
        _columnsWifiSecurityTypeEntity.put("ssid", new TableInfo.Column("ssid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiSecurityTypeEntity.put("bssid", new TableInfo.Column("bssid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWifiSecurityTypeEntity.put("securityType", new TableInfo.Column("securityType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWifiSecurityTypeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWifiSecurityTypeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWifiSecurityTypeEntity = new TableInfo("WifiSecurityTypeEntity", _columnsWifiSecurityTypeEntity, _foreignKeysWifiSecurityTypeEntity, _indicesWifiSecurityTypeEntity);
        // Reads the table as it actually exists in the file. equals compares columns, foreign keys
        // and indices, so a migration that leaves a different shape makes open fail with the
        // Expected/Found message.
        final TableInfo _existingWifiSecurityTypeEntity = TableInfo.read(db, "WifiSecurityTypeEntity");
        if (!_infoWifiSecurityTypeEntity.equals(_existingWifiSecurityTypeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WifiSecurityTypeEntity(com.quanorix.commoncore.androidapi.wifi.WifiSecurityTypeEntity).\n"
                  + " Expected:\n" + _infoWifiSecurityTypeEntity + "\n"
                  + " Found:\n" + _existingWifiSecurityTypeEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "eb0ecebb87d39b7aab86af808b5db49c", "662b309cec13297970747882d35dbee3");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @NonNull
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty maps mean no FTS shadow tables and no views, so only writes to WifiSecurityTypeEntity
    // cause observing queries to run again.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WifiSecurityTypeEntity");
  }

  @Override
  public void clearAllTables() {
    // false tells performClear that there are no foreign keys to handle; all rows of the one table
    // are deleted.
    performClear(false, "WifiSecurityTypeEntity");
  }

  @NonNull
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WifiSecurityDao.class, WifiSecurityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map autoMigrationSpecs) {
    // No auto-migrations; migration2to3 is supplied through addMigrations in
    // ConnectedWifiDatabase.getInstance.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public WifiSecurityDao wifiDao() {
    // Double-checked locking: the volatile read avoids locking once the DAO exists, and the second
    // check under the lock prevents two threads from each creating one.
    if (_wifiDao != null) {
      return _wifiDao;
    } else {
      synchronized(this) {
        if(_wifiDao == null) {
          _wifiDao = new WifiSecurityDao_Impl(this);
        }
        return _wifiDao;
      }
    }
  }
}
