package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room's implementation of CategorizedApplicationDao over the categorized_application table.
 */
class CategorizedApplicationDaoImpl(private val db: RoomDatabase) : CategorizedApplicationDao {
    private val insertionAdapter = object : EntityInsertionAdapter<CategorizedAppEntity>(db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `categorized_application` (`packageName`,`categoryId`,`lastUpdated`) VALUES (?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: CategorizedAppEntity) {
            statement.bindString(1, entity.packageName)
            statement.bindLong(2, entity.categoryId.toLong())
            statement.bindLong(3, entity.lastUpdated)
        }
    }

    override suspend fun insert(app: CategorizedAppEntity) {
        CoroutinesRoom.execute(db, true) {
            insertionAdapter.insert(app)
        }
    }

    override suspend fun findByPackages(packages: List<String>): List<CategorizedAppEntity> {
        val sql = StringBuilder("SELECT * FROM categorized_application WHERE packageName IN (")
        appendPlaceholders(sql, packages.size)
        val statement = RoomSQLiteQuery.acquire(sql.append(")").toString(), packages.size)
        packages.forEachIndexed { index, packageName -> statement.bindString(index + 1, packageName) }
        return CoroutinesRoom.execute(db, false) {
            query(db, statement, false, null).use { cursor ->
                val packageColumn = cursor.getColumnIndexOrThrow("packageName")
                val categoryColumn = cursor.getColumnIndexOrThrow("categoryId")
                val updatedColumn = cursor.getColumnIndexOrThrow("lastUpdated")
                buildList {
                    while (cursor.moveToNext()) {
                        add(CategorizedAppEntity(cursor.getString(packageColumn), cursor.getInt(categoryColumn), cursor.getLong(updatedColumn)))
                    }
                }
            }.also { statement.release() }
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
