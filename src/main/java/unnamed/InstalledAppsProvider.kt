package unnamed

class InstalledAppsProvider : InstalledAppsSource, ActionHandlerAware {

    override suspend fun collectInstalledApps(): ResultWrapper<List<InstalledApp>> {
        // This suspends until the legacy manager is delivered.
        val component = requestLegacyComponent(InstalledAppsManager::class.java).await()
        // Success is returned for any list, including an empty one. This method never builds a
        // failure result.
        return ResultWrapper.success(
            component.installedApps.map {
                InstalledApp(
                    appName = AppName(
                        packageName = PackageNames(it.packageName),
                        appNameText = it.applicationName
                    ),
                    category = it.category.toAppCategory()
                )
            }
        )
    }
}
