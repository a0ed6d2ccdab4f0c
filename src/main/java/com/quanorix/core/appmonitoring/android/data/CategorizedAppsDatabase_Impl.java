/*
 * Room-generated implementation of the categorized apps database at schema version 1, with one
 * table keyed by package name that stores a category id and a last-updated value. createOpenHelper
 * wires a delegate that Room's open helper calls to create, drop, validate and open the schema. On
 * open, the database handle is stored and the invalidation tracker is started before user
 * callbacks run. The DAO is created lazily and cached per database instance.
 */
package com.quanorix.core.appmonitoring.android.data;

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

import unnamed.CategorizedApplicationDao;
import unnamed.CategorizedApplicationDaoImpl;

@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class CategorizedAppsDatabase_Impl extends CategorizedAppsDatabase {
  public volatile CategorizedApplicationDao _categoryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The version 1 delegate, together with the identity hash and the legacy hash, lets Room check
    // on open whether the stored schema matches this one.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `categorized_application` (`packageName` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash in the master table's fixed row, so later opens can compare it
        // against the expected hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb8ff64b8d3b18d0886f3eae84a06d7e')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Runs when Room falls back to a destructive migration; registered callbacks are told
        // after the table is dropped.
        db.execSQL("DROP TABLE IF EXISTS `categorized_application`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Keeps the database handle and starts invalidation tracking before the callbacks, so the
        // tracker is ready before any callback uses the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
        // Room helper that removes full-text-search sync triggers after a migration; this schema
        // declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsCategorizedApplication = new HashMap<String, TableInfo.Column>(3);
        // Expected columns mirror the CREATE statement: all are NOT NULL, packageName is at
        // primary key position 1, the others are at 0, and none has a default.
        _columnsCategorizedApplication.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorizedApplication.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorizedApplication.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategorizedApplication = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategorizedApplication = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategorizedApplication = new TableInfo("categorized_application", _columnsCategorizedApplication, _foreignKeysCategorizedApplication, _indicesCategorizedApplication);
        final TableInfo _existingCategorizedApplication = TableInfo.read(db, "categorized_application");
        // Any difference from the table actually on disk yields an invalid result whose message
        // lists the expected and found structures, and Room then refuses to open the database.
        if (!_infoCategorizedApplication.equals(_existingCategorizedApplication)) {
          return new RoomOpenHelper.ValidationResult(false, "categorized_application(com.quanorix.core.appmonitoring.android.entity.CategorizedAppEntity).\n"
                  + " Expected:\n" + _infoCategorizedApplication + "\n"
                  + " Found:\n" + _existingCategorizedApplication);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "eb8ff64b8d3b18d0886f3eae84a06d7e", "a38d560e8a94826eb568ae5d753eaf65");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    return config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only categorized_application is watched; there are no FTS shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "categorized_application");
  }

  @Override
  public void clearAllTables() {
    // false means no foreign key constraints need deferring while the table is emptied.
    performClear(false, "categorized_application");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters the DAO needs, so Room can check they were supplied when the database
    // is built.
    _typeConvertersMap.put(CategorizedApplicationDao.class, CategorizedApplicationDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public CategorizedApplicationDao getCategoryDao() {
    // Double-checked locking on the volatile field: the fast path skips the lock once the field is
    // set, and the second check inside the lock ensures only one DAO is created per database
    // instance.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategorizedApplicationDaoImpl(this);
        }
        return _categoryDao;
      }
    }
  }
}
