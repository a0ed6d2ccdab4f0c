package unnamed;

import androidx.room.Dao;

/**
 * The access of the app-health counters' rows (CountRecordEntity); its implementation is
 * CountRecordDaoImpl.
 */
@Dao
public interface CountRecordDao {
}
