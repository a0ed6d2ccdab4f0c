package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class BrowserInfoProvider(
    val browserServices: BrowserServices,
    val configRepository: ConfigRepository,
    val scanCounter: ScanCounter
) : BrowserConfigurationsProvider {

    /**
     * Starts with an empty list, so getCurrentBrowsers returns empty until the first mapped list
     * arrives. The source is set up on first access.
     */
    private val browsersSubject by lazy {
        BehaviorSubject.createDefault(emptyList<AntiphishingBrowserInfo>()).apply {
            browserServices.getAll().L(BrowserInfoListMapper(this@BrowserInfoProvider)).d(this)
        }
    }

    /**
     * Exposes the subject only as an Observable, so readers cannot push values into it.
     */
    private val lazyBrowsers: Observable<List<AntiphishingBrowserInfo>> by lazy {
        browsersSubject
    }

    fun getBrowsers(): Observable<List<AntiphishingBrowserInfo>> {
        return lazyBrowsers
    }

    fun getCurrentBrowsers(): List<AntiphishingBrowserInfo> {
        return browsersSubject.value!!
    }

    /**
     * The index parameter receives the value emitted by scanCounter.observeCount for this package,
     * not a list position.
     */
    internal fun buildBrowserInfo(
        browserPackage: BrowserPackage,
        index: Int
    ): AntiphishingBrowserInfo {
        val name = browserPackage.packageName
        val displayName = browserPackage.applicationName
        val version = browserPackage.versionCode
        val versionString = browserPackage.versionString
        val isDefault = configRepository.isDefaultBrowser(browserPackage)
        // Packages with no configuration are treated as BROWSER.
        val category =
            configRepository.findConfiguration(browserPackage.packageName)?.category ?: BrowserCategory.BROWSER
        val isDynamic = configRepository.isDynamic(browserPackage)
        val isAntiphishingSupported = configRepository.isAntiphishingSupported(browserPackage)
        return AntiphishingBrowserInfo(
            name,
            displayName,
            version,
            versionString,
            isDefault,
            category,
            isDynamic,
            isAntiphishingSupported,
            index
        )
    }
}
