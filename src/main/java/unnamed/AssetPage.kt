package unnamed

/**
 * A page that ships in the app's assets, by its file name.
 */
class AssetPage(val fileName: String) {
    val localizationBaseUrl: String get() = ASSETS_URL + fileName

    companion object {
        const val ASSETS_URL = "file:///android_asset/"
    }
}
