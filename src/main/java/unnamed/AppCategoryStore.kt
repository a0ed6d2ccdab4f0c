package unnamed

import com.quanorix.core.appmonitoring.android.entity.InstalledApp
import kotlin.time.Duration

/** Keeps the category found for each installed app, and when it was found. */
interface AppCategoryStore {
    suspend fun insert(app: InstalledApp)

    suspend fun findByPackages(apps: Set<AppName>): Set<StoredCategorizedApplication>

    companion object {
        /** How long a stored category holds before it is outdated. */
        fun expiration(): Duration = EXPIRATION

        private val EXPIRATION = Duration.parse("7d")
    }
}
