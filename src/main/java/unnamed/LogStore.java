package unnamed;

import android.database.sqlite.SQLiteStatement;

import java.util.List;

/**
 * Log storage with limited number of stored records
 */
public abstract class LogStore extends BaseDatabase implements LogDataSource
{
    /**
     * All statements stay null until createSchema runs. Until then the methods below do nothing or
     * return 0.
     */
    public SQLiteStatement lastInsertIdStatement;
    public SQLiteStatement deleteStatement;
    public SQLiteStatement deleteAllStatement;
    public SQLiteStatement countStatement;
    public SQLiteStatement minIdStatement;

    @Override
    public void createSchema() {
        // Compiled once and reused on every call, so a bound statement must clear its bindings
        // before each use.
        this.minIdStatement = compileStatement2("SELECT MIN(ID) FROM logs");
        this.countStatement = compileStatement2("SELECT COUNT(*) FROM logs");
        this.deleteStatement = compileStatement2("DELETE FROM logs WHERE ID =?");
        this.deleteAllStatement = compileStatement2("DELETE FROM logs");
        this.lastInsertIdStatement = compileStatement2("SELECT last_insert_rowid()");
    }

    /** {@inheritDoc} */
    @Override
    public int count() {
        return (int) ((this.countStatement != null) ? this.countStatement.simpleQueryForLong() : 0);
    }

    /** {@inheritDoc} */
    @Override
    public void onEntryAdded(IntegerHolder entry) {
    }

    /**
     * Delete old logs to comply with maximum storage capacity
     */
    public void trimLogs() {
        // Removes only one entry per call. A store at 503 with a limit of 500 needs three calls to
        // get back within bounds.
        if (count() > getMaxLogCount()) {
            deleteOldestLog();
        }
    }

    /**
     * Delete specific log entry
     * @param id - log entry id to delete
     */
    public void deleteLogById(final long id) {
        if (this.deleteStatement != null) {
            this.deleteStatement.clearBindings();
            this.deleteStatement.bindLong(1, id);
            this.deleteStatement.execute();
        }
    }

    /**
     * Delete oldest log entry.
     */
    public final void deleteOldestLog() {
        // The smallest ID is treated as the oldest entry.
        if (this.minIdStatement != null) {
            long id = this.minIdStatement.simpleQueryForLong();
            deleteLogById(id);
        }
    }

    /**
     * Return maximum number of elements allowed to store in storage.
     * @return Maximum number of elements
     */
    public int getMaxLogCount() {
        // Fixed cap. Subclasses may override it to change when trimLogs starts deleting.
        return 500;
    }

    /**
     * Get id of last entry added to storage
     * @return - last inserted id
     */
    public long getLastInsertId() {
        return (this.lastInsertIdStatement != null) ? this.lastInsertIdStatement.simpleQueryForLong() : 0;
    }

    /** {@inheritDoc} */
    @Override
    public List queryLogs(String[] topics) {
        // The topics argument is ignored and every stored entry is returned.
        return getAll();
    }

    /** {@inheritDoc} */
    @Override
    public void clearLogs() {
        if (this.deleteAllStatement != null) {
            this.deleteAllStatement.execute();
        }
    }

    /** {@inheritDoc} */
    @Override
    public IntegerHolder getEntry(int index) {
        Logger2.logUnsupported(getClass(), "12580547c78dec1adcb4a6a6fb5123c2ab42957420e6d04a69a29c4f31e3ccd1");
        return null;
    }

    /** Whom a LogMessage's sender has its result told. */
    public interface Callback {
    }
}
