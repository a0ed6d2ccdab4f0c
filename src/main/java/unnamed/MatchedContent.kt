package unnamed

/**
 * What a browser strategy found on a browser's screen: its kind (a URL), the browser's package and
 * the text found.
 */
data class MatchedContent(val kind: Type, val browserPackage: String, val content: String) {
    enum class Type {
        URL,
    }
}
