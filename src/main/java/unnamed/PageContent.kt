package unnamed

import com.quanorix.scamcore.next.entity.ResolveCategory

/**
 * A page that a browser showed, as the URL resolver classified it: its URL and host, the browser,
 * the category and the address it resolved to.
 */
class PageContent(
    val url: String,
    val domain: String,
    val sourceApp: BrowserPackage,
    val category: ResolveCategory,
    val resolvedUrl: String?,
)
