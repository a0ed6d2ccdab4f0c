/*
 * Turns the value array that combineLatest hands over into a read-only list of browser infos,
 * keeping source order and casting each element.
 */
package unnamed

import io.reactivex.rxjava3.functions.Function

internal object BrowserInfoListCollector : Function<Array<Any>, List<AntiphishingBrowserInfo>> {
    override fun apply(t: Array<Any>): List<AntiphishingBrowserInfo> {
        val collection = ArrayList<AntiphishingBrowserInfo>(t.size)
        t.forEach {
            collection.add(it as AntiphishingBrowserInfo)
        }
        return collection.toList()
    }
}
