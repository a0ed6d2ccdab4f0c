package unnamed

/**
 * An element of a page that the anti-phishing risk model's HTML processor looks at; its
 * processors are bound in a map by these (HtmlElementKey). No file names an element yet.
 */
enum class HtmlElement
