/*
 * Saves each installed app's category with the time it was stored. On lookup it rebuilds
 * InstalledApp values and flags each one as expired once its age passes the store's expiration
 * duration.
 */
package unnamed

import com.quanorix.core.appmonitoring.android.entity.InstalledApp
import kotlin.time.Duration.Companion.milliseconds

internal class CategorizedAppRepository(private val categorizedAppDao: CategorizedApplicationDao) : AppCategoryStore {
    override suspend fun insert(app: InstalledApp) {
        categorizedAppDao.insert(
            CategorizedAppEntity(
                app.appName.packageName,
                app.category.id,
                TimeProvider().currentTime
            )
        )
    }

    override suspend fun findByPackages(apps: Set<AppName>): Set<StoredCategorizedApplication> {
        val packageNames = apps.map { it.packageName }
        return categorizedAppDao.findByPackages(packageNames).map { entity ->
            StoredCategorizedApplication(
                InstalledApp(
                    appName = apps.first { it.packageName == entity.packageName },
                    category = AppCategory.fromId(entity.categoryId)
                ),
                isExpired(entity)
            )
        }.toSet()
    }

    private fun isExpired(entity: CategorizedAppEntity): Boolean {
        // Both times are read as milliseconds: a row saved at 1000 and checked at 5000 is 4
        // seconds old, and that age is compared with the expiration.
        return (TimeProvider().currentTime.milliseconds - entity.lastUpdated.milliseconds) > AppCategoryStore.expiration()
    }
}
