/*
 * Maps one list of browser packages to a stream of browser-info lists that emits a whole new list
 * whenever any package's count changes.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class BrowserInfoListMapper(private val provider: BrowserInfoProvider) :
    Function<List<BrowserPackage>, ObservableSource<List<AntiphishingBrowserInfo>>> {
    override fun apply(t: List<BrowserPackage>): ObservableSource<List<AntiphishingBrowserInfo>> {
        val infoProvider = provider
        // combineLatest over no sources completes without emitting, so an empty package list
        // yields one empty list instead.
        if (t.isEmpty()) return Observable.just(emptyList<AntiphishingBrowserInfo>())
        // Emits only after every package's count stream has emitted once, with results in package
        // order.
        return Observable.combineLatest(t.map { browserPackage: BrowserPackage ->
            infoProvider.scanCounter.observeCount(browserPackage.packageName)
                .map(BrowserInfoMapper(infoProvider, browserPackage))
        }, BrowserInfoListCollector)
    }
}
