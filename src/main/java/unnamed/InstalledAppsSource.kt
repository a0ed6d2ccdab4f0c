package unnamed

import com.quanorix.core.appmonitoring.android.entity.InstalledApp

/** Gives the installed apps as the app monitoring categorizes them (InstalledAppsProvider). */
interface InstalledAppsSource {
    suspend fun collectInstalledApps(): kotlin.Result<List<InstalledApp>>
}
