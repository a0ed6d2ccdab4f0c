package unnamed

import com.quanorix.feature.antiphishing.domain.shared.AntiphishingPreferences
import com.quanorix.scamcore.next.entity.ResolveCategory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.awaitSingleOrNull
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.milliseconds

class UrlScanner(
    private val settings: AntiphishingSettings,
    private val preferences: AntiphishingPreferences,
    private val extractionService: BrowserStrategyManager,
    private val configRepository: ConfigRepository,
    private val urlResolver: UrlResolver,
    private val browserServices: BrowserServices,
    private val activityLogServiceModule: ActivityLogModule,
    private val scanCounter: ScanCounter,
    private val blockingManager: AntiphishingPageHandler,
) : FeatureController, BrowserConfigurationsProvider {

    companion object {
        /**
         *  Time window used when comparing consecutive URL extractions from the browser framework.
         */
        private val timeout = 300.milliseconds
    }

    private val itemCache = ItemCache<String>(120_000)
    var active: Boolean = false

    /**
     * Deactivates the URL scanner service.
     */
    override fun deactivate() {
        super.deactivate()
    }

    /**
     * activates the URL scanner service. When activated, it begins listening for URL extractions
     * from the browser framework.
     * @param featureScope The coroutine scope in which URL extractions are collected.
     */
    override fun activate(featureScope: CoroutineScope) {
        var lastEmission = Clock.System.now()
        featureScope.launch {
            extractionService
                .getStateObservable()
                .asFlow()
                .distinctUntilChanged { prev, next ->
                    prev == next && Clock.System.now().minus(lastEmission) < timeout
                }
                .onEach {
                    lastEmission = Clock.System.now()
                }
                .collect {
                    // collect waits for launchScan to finish, because its coroutineScope waits for
                    // the launched job. Updates are therefore scanned one at a time, in order.
                    if (!active) launchScan(it)
                }
        }
    }

    /**
     * Handles the result of a URL resolution.
     */
    private suspend fun handleResult(result: PageContent) {
        when (result.category) {
            ResolveCategory.CLEAN -> {
                // Scan completed successfully, update activity log
                recordScan(result.url, result.category, result.sourceApp)
            }

            ResolveCategory.MALWARE, ResolveCategory.PHISHING, ResolveCategory.SCAM -> {
                // Recording happens before page handling, so the scan is logged even if
                // handleWebPage throws.
                recordScan(result.url, result.category, result.sourceApp)
                blockingManager.handleWebPage(result)
            }

            else -> {
                Logger3.debug()
                    .withClass(UrlScanner::class.java)
                    .withData("URL", result.url)
                    .withData("domain", result.domain)
                    .log("Url could not be resolved")
            }
        }
    }

    private fun recordScan(
        url: String,
        category: ResolveCategory,
        browserPackage: BrowserPackage
    ) {
        // Every clean or blocked result is counted per package name.
        scanCounter.record(browserPackage.packageName)
        when (category) {
            ResolveCategory.CLEAN -> activityLogServiceModule.log(
                ActivityLogEventBuilder(ActivityLogType.WEB_SITES_SCANNED)
                    .withValue(1)
                    .withFlag(true)
            )
            else -> activityLogServiceModule.log(
                ActivityLogEventBuilder(ActivityLogType.WEB_SITES_BLOCKED)
                    .withUrl(url)
            )
        }
    }

    private suspend fun resolveUrl(url: MatchedContent, browserPackage: BrowserPackage) {
        val domain = urlResolver.extractHost(url.content)

        // If something unexpected happens during URL resolution, we treat it as 'unresolved'.
        val result = try {
            urlResolver.resolveUrl(url.content)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Logger3.error()
                .withClass(javaClass)
                .withThrowable(error)
                .log("c02c5fef644f34970922f33d54a81c7efda7e5b0fab0eea2ff32e1e84fece52a")
            // UNRESOLVED goes to the else branch of handleResult, so it is only logged. It is
            // neither counted nor recorded.
            UrlResolver.ResolverResult(ResolveCategory.UNRESOLVED, null)
        }

        handleResult(
            PageContent(
                url = url.content,
                domain = domain,
                sourceApp = browserPackage,
                category = result.category,
                resolvedUrl = result.ipAddress
            )
        )
    }

    /**
     *  determines whether URL scanning should be performed for a given package.
     *
     * Scanning is performed if the package is not ignored, is enabled in preferences,
     * and protection for its usage category is turned on in settings.
     */
    private suspend fun shouldBlock(browserPackage: BrowserPackage): Boolean {
        // Ignored packages are never scanned, whatever the preferences say.
        if (configRepository.isTrusted(browserPackage)) {
            return false
        }

        // normalized package name used for the preference lookup
        val packageName = PackageNames.normalize(browserPackage.packageName)

        // The inner and outer not() cancel out. The result is true when the package is enabled and
        // protection for its category is on. A package with no record falls to the else branch and
        // uses the "other" setting.
        return preferences.isEnabledFor(packageName) && when (configRepository.getPackageRecord(browserPackage.packageName)?.category) {
            UsageCategory.BROWSER -> settings.isBrowserProtectionEnabled().not()
            UsageCategory.SOCIAL -> settings.isOtherAppsProtectionEnabled().not()
            else -> settings.isOtherAppsProtectionEnabled().not()
        }.not()
    }

    fun getItems2(): List<String> {
        return itemCache.items
    }

    /**
     * Processes an extracted browser content update.
     * If the browser is known and scanning conditions are met, it proceeds to resolve the URL.
     */
    suspend fun launchScan(request: MatchedContent) {
        // Any exception thrown in the child job propagates to the caller of launchScan.
        coroutineScope {
            launch {
                // The browser lookup runs before the kind check, so non-URL requests still trigger
                // a lookup. Unknown browsers are skipped.
                val browserPackage = browserServices.findBrowserAsync(request.browserPackage).awaitSingleOrNull() ?: return@launch

                // scan only URLs
                if (request.kind != MatchedContent.Type.URL) {
                    return@launch
                }
                if (shouldBlock(browserPackage)) {
                    // Content is cached before resolution, so it is kept even when the URL ends up
                    // unresolved.
                    itemCache.add(request.content)
                    resolveUrl(request, browserPackage)
                }
            }
        }
    }
}
