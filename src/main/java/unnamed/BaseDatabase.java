/*
 * Wraps an SQLite database for subclasses that supply a name, a schema step and creation or
 * upgrade hooks. open() builds the OpenHelper and runs createSchema(). getDatabase() then lazily
 * opens the writable connection, and that is when OpenHelper may call back into
 * onDatabaseCreated() or onDatabaseUpgraded(). SQL failures in execSql() and compileStatement2()
 * are logged and recorded in hasError instead of being thrown. close() releases both the
 * connection and the helper, so open() must run again before further use.
 */
package unnamed;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseDatabase implements Lifecycle {
    /**
     * Set by a failed execSql() or compileStatement2() and left true by later successful calls;
     * only deleteDatabase2() clears it.
     */
    public boolean hasError = false;
    /**
     * Null until getDatabase() opens it or OpenHelper's onCreate/onUpgrade hands it over; close()
     * resets it to null.
     */
    public SQLiteDatabase database;
    /**
     * Non-null only after open() and until close(); checkOpened() treats it as the opened marker.
     */
    public OpenHelper helper;

    public abstract void createSchema();

    public abstract String getDatabaseName();

    public void onDatabaseUpgraded(final int oldVersion, final int newVersion) {
        // Does nothing by default
    }

    public int getVersion() {
        return 1;
    }

    public abstract void onDatabaseCreated();

    @Override
    public void onDestroy() {
    }

    /**
     * A second call while open keeps the existing helper and skips createSchema(). No file is
     * opened here; creation or upgrade happens on the first getDatabase().
     */
    public void open() {
        if (helper == null) {
            helper = new OpenHelper(getDatabaseName(), getVersion());
            createSchema();
        }
    }

    public void close() {
        if (database != null) {
            database.close();
            database = null;
        }
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    public final void checkOpened() {
        if (helper == null) {
            throw new IllegalStateException("Database not opened. Call open() at first.");
        }
    }

    /**
     * A null value makes this call bind nothing at that index rather than binding SQL NULL
     * explicitly; the other bindNullable helpers follow the same rule, and booleans go in as 1 or
     * 0.
     */
    public void bindNullableInt(final SQLiteStatement statement, final int index,
            final Integer value) {
        if (value != null) {
            statement.bindLong(index, value);
        }
    }

    public void bindNullableLong(final SQLiteStatement statement, final int index,
            final Long value) {
        if (value != null) {
            statement.bindLong(index, value);
        }
    }

    public void bindNullableString(final SQLiteStatement statement, final int index,
            final String value) {
        if (value != null) {
            statement.bindString(index, value);
        }
    }

    public void bindNullableBoolean(final SQLiteStatement statement, final int index,
            final Boolean value) {
        if (value != null) {
            statement.bindLong(index, value ? 1 : 0);
        }
    }

    public void execSql(String statement) {
        try {
            getDatabase().execSQL(statement);
        } catch (SQLException ex) {
            hasError = true;
            Log.logException(BaseDatabase.class, "9e51c7a73d43589218826565fbb8d297c416ea85fac807b00868e325248a0422", ex);
        }
    }

    /**
     * Returns list of elements retrieved by the query.
     * Errors are logged; rows that fail to map are skipped.
     */
    public <TItem> List<TItem> queryList(String statement, String[] params,
            RowMapper<TItem> mapper) {
        List<TItem> items = new LinkedList<TItem>();
        Cursor cursor = null;
        try {
            cursor = getDatabase().rawQuery(statement, params);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    try {
                        TItem item = mapper.mapRow(cursor);
                        items.add(item);
                    } catch (Throwable ex) {
                        Log.logException(getClass(), "8c855b4bdc4a338d1ae9f13804ceb0b7fc1aca3be72fcffccd557db6c2899071", ex);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Throwable ex) {
            // A null cursor here means rawQuery itself threw, so the statement and its parameters
            // are logged as well. Rows mapped before a later failure are still returned.
            if (cursor == null) {
                Log.logFormat(getClass(), "db891466c009f20b5e7d558eed944aed4ded2ea8bf697a15d32342b2205835c6",
                        statement, params);
            }
            Log.logException(getClass(), "9af2f516386251e408e73bed6870b91c5ae52583a541ebecf47d67004bb854e0", ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return items;
    }

    /**
     * On an SQLException this sets hasError and returns null, so callers must check the result
     * before binding.
     */
    public SQLiteStatement compileStatement2(String statement) {
        try {
            return getDatabase().compileStatement(statement);
        } catch (SQLException e) {
            hasError = true;
            Log.logException(BaseDatabase.class, "32c475b75583c12a611bb1b58ef04451549a7b83757e035da8c305556964af5c", e);
            //return null statement
            return null;
        }
    }

    public void beginTransaction2() {
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful2() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction2() {
        getDatabase().endTransaction();
    }

    public boolean hasError() {
        return hasError;
    }

    /**
     * Closes first so no connection of this object holds the file, then deletes it and clears
     * hasError; open() is needed again afterwards.
     */
    public void deleteDatabase2() {
        close();
        AppContextHolder.getContext().deleteDatabase(getDatabaseName());
        hasError = false;
    }

    /**
     * A call from a non-background thread is only logged, not refused. Once stored, the connection
     * is reused until close().
     */
    public SQLiteDatabase getDatabase() {
        if (!ThreadUtils.isBackgroundThread()) {
            Log.log(getClass(), "e0d8a9cb2ee6667d9356a4b1ed416cccbe3a6432d475e1cdf99f03e84afff878");
        }
        checkOpened();
        if (database == null) {
            database = helper.getWritableDatabase();
        }
        return database;
    }

    public interface RowMapper<TItem> {
        /**
         * Maps row from cursor into item.
         */
        TItem mapRow(Cursor cursor);
    }

    public class OpenHelper extends SQLiteOpenHelper {
        public OpenHelper(String databaseName, int databaseVersion) {
            super(AppContextHolder.getContext(), databaseName, null, databaseVersion);
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            // Stored before the hook runs, so execSql() and queryList() inside onDatabaseCreated()
            // get this connection from getDatabase() instead of asking the helper again while it
            // is still opening.
            BaseDatabase.this.database = database;
            onDatabaseCreated();
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            super.onOpen(db);
            // Foreign key enforcement is switched on for each writable connection as it opens;
            // read-only connections are left unchanged.
            if (!db.isReadOnly()) {
                // Enable foreign key constraints
                db.execSQL("PRAGMA foreign_keys=ON;");
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            BaseDatabase.this.database = database;
            onDatabaseUpgraded(oldVersion, newVersion);
        }
    }
}
