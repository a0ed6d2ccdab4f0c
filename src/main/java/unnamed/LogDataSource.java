package unnamed;

import java.util.List;

/**
 * A store of log records (such as the scan log): records are added and removed, counted, read all
 * at once, by id, or by query arguments.
 */
public interface LogDataSource {
    int count();

    void onEntryAdded(IntegerHolder entry);

    void onEntryInserted(IntegerHolder entry);

    void onEntryRemoved(IntegerHolder entry);

    List getAll();

    List queryLogs(String[] queryArgs);

    void clearLogs();

    IntegerHolder getEntry(int id);
}
