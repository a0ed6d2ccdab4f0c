/*
 * Implements SecurityReportStatisticsDatabase for schema version 2 with one table,
 * security_report_stats. createOpenHelper supplies a RoomOpenHelper delegate that creates, drops
 * and validates that table and forwards create, open and destructive-migration events to
 * registered callbacks. The open helper itself comes from the configured factory. The DAO is built
 * lazily, at most once per instance, and both the invalidation tracker and clearAllTables cover
 * only security_report_stats.
 */
package com.quanorix.commoncore.core.statistics.database;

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
import unnamed.SecurityReportStatisticDao;
import unnamed.SecurityReportStatsDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SecurityReportStatisticsDatabase_Impl extends SecurityReportStatisticsDatabase {
  // volatile, so the unlocked first read in getStatisticDao sees a fully built DAO published by
  // another thread.
  public volatile SecurityReportStatisticDao _statisticDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate version 2 matches the @Database version. Room compares the two hashes passed below
    // with the one stored in room_master_table to notice a schema change that has no migration.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `security_report_stats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `statistic_group` INTEGER NOT NULL, `event_id` INTEGER NOT NULL, `value` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records this schema's identity hash, which later opens compare against.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f172d92d8b27ae55df6649f0c4e168b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `security_report_stats`");
        // Callbacks hear of the destructive migration only after the table has been dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Order matters: the database is stored, invalidation tracking is started on it, and only
        // then are callbacks notified.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // FTS sync triggers are dropped before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsSecurityReportStats = new HashMap<String, TableInfo.Column>(5);
        // Every column is expected as INTEGER NOT NULL with no default. Only id has primary-key
        // position 1; the others have 0.
        _columnsSecurityReportStats.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSecurityReportStats.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsSecurityReportStats.put("statistic_group", new TableInfo.Column("statistic_group", "INTEGER", true, 0, null, 1));
        _columnsSecurityReportStats.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, null, 1));
        _columnsSecurityReportStats.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSecurityReportStats = new HashSet(0);
        final HashSet _indicesSecurityReportStats = new HashSet(0);
        final TableInfo _infoSecurityReportStats = new TableInfo("security_report_stats", _columnsSecurityReportStats, _foreignKeysSecurityReportStats, _indicesSecurityReportStats);
        final TableInfo _existingSecurityReportStats = TableInfo.read(db, "security_report_stats");
        // Any difference in columns, foreign keys or indices fails validation. The message prints
        // both the expected and the found table descriptions.
        if (!_infoSecurityReportStats.equals(_existingSecurityReportStats)) {
          return new RoomOpenHelper.ValidationResult(false, "security_report_stats(com.quanorix.commoncore.core.statistics.database.SecurityReportStatisticEntity).\n"
                  + " Expected:\n" + _infoSecurityReportStats + "\n"
                  + " Found:\n" + _existingSecurityReportStats);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7f172d92d8b27ae55df6649f0c4e168b", "2834cac4fc7737c3b43400817b69b672");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so invalidation tracks just security_report_stats.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "security_report_stats");
  }

  @Override
  public void clearAllTables() {
    // The false flag means no foreign keys are handled while clearing, matching the empty
    // foreign-key set checked in validation.
    performClear(false, "security_report_stats");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Converters needed by the DAO are reported under the abstract DAO type but are supplied by
    // SecurityReportStatsDao.
    _typeConvertersMap.put(SecurityReportStatisticDao.class, SecurityReportStatsDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map autoMigrationSpecs) {
    // No auto-migrations; upgrades rely on the migration added in create.
    return Arrays.asList();
  }

  @Override
  public SecurityReportStatisticDao getStatisticDao() {
    // Double-checked lazy creation. Once the DAO is set, the fast path skips locking, and the
    // second check inside synchronized makes sure only one SecurityReportStatsDao is built.
    if (_statisticDao != null) {
      return _statisticDao;
    } else {
      synchronized(this) {
        if(_statisticDao == null) {
          _statisticDao = new SecurityReportStatsDao(this);
        }
        return _statisticDao;
      }
    }
  }
}
