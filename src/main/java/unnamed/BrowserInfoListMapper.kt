package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import unnamed.Function

internal class BrowserInfoListMapper(private val provider: BrowserInfoProvider) :
    Function<List<BrowserPackage>, ObservableSource<List<AntiphishingBrowserInfo>>> {
    /**
     * Builds one count stream per package, each mapped to an AntiphishingBrowserInfo, and combines
     * them through BrowserInfoListCollector. The result order follows the package order.
     */
    override fun apply(t: List<BrowserPackage>): ObservableSource<List<AntiphishingBrowserInfo>> {
        val infoProvider = provider
        return Observable.l(t.map { browserPackage: BrowserPackage ->
            infoProvider.scanCounter.observeCount(browserPackage.packageName)
                .map(BrowserInfoMapper(infoProvider, browserPackage))
        }, BrowserInfoListCollector)
    }
}
