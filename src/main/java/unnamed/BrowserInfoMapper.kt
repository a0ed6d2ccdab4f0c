/*
 * Binds one package to the provider so each count emitted for it becomes a freshly built browser
 * info.
 */
package unnamed

import io.reactivex.rxjava3.functions.Function

internal class BrowserInfoMapper(
    private val provider: BrowserInfoProvider,
    private val browserPackage: BrowserPackage
) : Function<Int, AntiphishingBrowserInfo> {
    override fun apply(t: Int): AntiphishingBrowserInfo {
        return provider.buildBrowserInfo(browserPackage, t)
    }
}
