/*
 * Room data-access interface: an insert replaces any conflicting row, and a lookup returns every
 * row whose packageName is in a list.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CategorizedApplicationDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE) suspend fun insert(app: CategorizedAppEntity)

  /**
   * Returns only rows matching one of the given names, in no guaranteed order.
   */
  @Query("SELECT * FROM categorized_application WHERE packageName IN (:packages)")
  suspend fun findByPackages(packages: List<String>): List<CategorizedAppEntity>
}
