/*
 * Publishes installed browsers as browser infos: the browser stream is switch-mapped through
 * BrowserInfoListMapper, which calls back into buildBrowserInfo per package and count, and results
 * feed one shared subject.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class BrowserInfoProvider(
    val browserServices: BrowserServices,
    val configRepository: ConfigRepository,
    val scanCounter: ScanCounter
) : BrowserConfigurationsProvider {

    /**
     * Created on first use of getBrowsers or getCurrentBrowsers, which subscribes it to the
     * browser stream; switchMap drops the old list's streams when a new list arrives.
     */
    private val browsersSubject by lazy {
        BehaviorSubject.createDefault(emptyList<AntiphishingBrowserInfo>()).apply {
            browserServices.getBrowsers().switchMap(BrowserInfoListMapper(this@BrowserInfoProvider)).subscribe(this)
        }
    }

    private val lazyBrowsers: Observable<List<AntiphishingBrowserInfo>> by lazy {
        browsersSubject
    }

    fun getBrowsers(): Observable<List<AntiphishingBrowserInfo>> {
        return lazyBrowsers
    }

    fun getCurrentBrowsers(): List<AntiphishingBrowserInfo> {
        // The default empty list keeps value non-null, so this returns an empty list until the
        // first build.
        return browsersSubject.value!!
    }

    /**
     * index receives the value emitted by scanCounter.observeCount for this package.
     */
    internal fun buildBrowserInfo(
        browserPackage: BrowserPackage,
        index: Int
    ): AntiphishingBrowserInfo {
        val name = browserPackage.packageName
        val displayName = browserPackage.applicationName
        val version = browserPackage.versionCode
        val versionString = browserPackage.versionString
        val isDefault = configRepository.isBlocking(browserPackage)
        // Falls back to BROWSER when there is no record or no category.
        val category =
            configRepository.getPackageRecord(browserPackage.packageName)?.category ?: UsageCategory.BROWSER
        val isDynamic = configRepository.isDynamic(browserPackage)
        val isAntiphishingSupported = configRepository.isTrusted(browserPackage)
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
