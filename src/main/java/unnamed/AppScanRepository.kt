/*
 * Turns each browser-info list from the provider's Rx stream into a Flow of CategorizedApp lists,
 * dropping unsupported entries. Each kept entry gets a normalized package name, and that name is
 * used both as the app's identity and as the key for its icon lookup.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow

internal class AppScanRepository(
    private val values: BrowserInfoProvider,
    private val getApplicationIcon: IconProvider
): CategorizedAppsSource {
    override fun scanCategorized(): Flow<List<CategorizedApp>> {
        // The mapping reruns on every emission, so icons are fetched again for each new list.
        return values.getBrowsers().asFlow().map { infos ->
            infos.filter { it.isSupported }.map { info ->
                val packageName = PackageNames.normalize(info.packageName)
                val name = info.name
                // The normalized name is used here, not the raw info.packageName.
                val icon = getApplicationIcon.getAppIcon(packageName)
                // SOCIAL is reported as OTHER. A new UsageCategory value must be mapped here before
                // this compiles.
                val category = when (info.appCategory) {
                    UsageCategory.BROWSER -> CategorizedApp.Category.BROWSER
                    UsageCategory.SOCIAL -> CategorizedApp.Category.OTHER
                }
                CategorizedApp(
                    packageName = packageName,
                    name = name,
                    icon = icon,
                    category = category,
                    isSupported = info.hasFullSupport,
                )
            }
        }
    }
}
