package unnamed

import kotlin.time.Duration.Companion.milliseconds

internal class CategorizedAppRepository(private val categorizedAppDao: CategorizedAppDao) : AppCategoryStore {
    override suspend fun insert(app: InstalledApp) {
        categorizedAppDao.insert(
            CategorizedAppEntity(
                packageName = app.appName.packageName,
                categoryId = app.category.id,
                lastUpdated = TimeProvider.Default.now().toEpochMillis()
            )
        )
    }

    override suspend fun findByPackages(apps: Set<AppName>): Set<StoredCategorizedApplication> {
        val packageNames = apps.map { it.packageName }
        // Packages with no stored row are simply absent from the result.
        return categorizedAppDao.findByPackages(packageNames).map { entity ->
            StoredCategorizedApplication(
                application = InstalledApp(
                    appName = apps.first { it.packageName == entity.packageName },
                    category = AppCategory.fromId(entity.categoryId)
                ),
                isExpired = isExpired(entity)
            )
        }.toSet()
    }

    private fun isExpired(entity: CategorizedAppEntity): Boolean {
        // Expired only when age strictly exceeds the limit. For example, stored at 1000 with now
        // at 5000 gives an age of 4000 ms.
        return (TimeProvider.Default.now().toEpochMillis().milliseconds - entity.lastUpdated.milliseconds) > AppCategoryStore.expiration()
    }
}
