package unnamed

import java.net.URI

/** The address of a service that the app calls, checked when it is parsed. */
class ServiceUrl private constructor(val uri: URI) {
    override fun toString(): String = uri.toString()

    companion object {
        fun parse(url: String): ServiceUrl = ServiceUrl(URI(url).also { require(it.isAbsolute) { "not an absolute URL: $url" } })
    }
}
