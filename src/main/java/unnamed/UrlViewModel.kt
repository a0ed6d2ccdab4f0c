package unnamed

/**
 * The addresses of the pages that a screen links to. An asset page is shown from the app's raw
 * resources of the current configuration (WebViewDialog), so one address serves every language.
 */
class UrlViewModel : BaseViewModel() {
    fun getLocalizedUrl(baseUrl: String): String? = baseUrl
}
