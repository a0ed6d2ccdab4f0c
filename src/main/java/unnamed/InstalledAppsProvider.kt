/*
 * Lists installed apps by awaiting the legacy InstalledAppsManager component and mapping each
 * entry to an InstalledApp with package name, display name and converted category.
 */
package unnamed

import com.quanorix.core.appmonitoring.android.entity.InstalledApp

class InstalledAppsProvider : InstalledAppsSource, ActionHandlerAware {

    override suspend fun collectInstalledApps(): kotlin.Result<List<InstalledApp>> {
        val component = requestLegacyComponent(InstalledAppsManager::class.java).await()
        // Only a successful Result is built here; a failure in the await is not wrapped.
        return kotlin.Result.success(
            component.installedApps.map {
                InstalledApp(
                    appName = AppName(
                        packageName = it.packageName,
                        appNameText = it.name
                    ),
                    category = it.category.toAppCategory()
                )
            }
        )
    }
}
