/*
 * Classifies a URL for scam protection. resolveUrl first reduces the URL to its host. If
 * credentials are available, it computes a cloud hash, resolves the host by DNS on the IO
 * dispatcher, and asks a native resolver for a numeric type that is mapped to a ResolveCategory.
 * Failures other than coroutine cancellation become UNRESOLVED instead of exceptions. Each outcome
 * goes to reportResolution, and a host that the exception policy accepts for its category is
 * returned as CLEAN.
 */
package unnamed

import com.quanorix.scamcore.next.entity.ResolveCategory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import java.net.InetAddress
import java.net.UnknownHostException

class UrlResolver(
    private val credentials: CredentialsProvider,
    private val nativeContext: NativeContext,
    private val pucManager: PucManager,
    private val network: Network,
    private val exceptions: ExceptionPolicy,
    private val dispatchers: DispatcherHolder,
) {
    companion object

    class ResolverResult(
        val category: ResolveCategory,
        val ipAddress: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResolverResult) return false
            return ipAddress == other.ipAddress && category == other.category
        }

        override fun hashCode(): Int = 31 * category.hashCode() + (ipAddress?.hashCode() ?: 0)

        override fun toString(): String = "ResolverResult(category=$category, ipAddress=$ipAddress)"
    }

    class ContentResolution(
        val category: ResolveCategory,
        val url: String,
        val address: String?,
        val flags: Int,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContentResolution) return false
            if (category != other.category) return false
            if (url != other.url) return false
            if (address != other.address) return false
            if (flags != other.flags) return false
            return true
        }

        override fun hashCode(): Int = 31 * (31 * (31 * category.hashCode() + url.hashCode()) + (address?.hashCode() ?: 0)) + flags.hashCode()

        override fun toString(): String = "ContentResolution(category=$category, url=$url, address=$address, flags=$flags)"
    }

    /**
     * The returned address is kept even when the exception policy overrides the category to CLEAN.
     * Without credentials, nothing is reported, because the category is UNRESOLVED.
     */
    suspend fun resolveUrl(unformattedUrl: String): ResolverResult {
        // Extract the host
        val host = extractHost(unformattedUrl)

        // Without credentials there is no result for the host.
        val resolveResult =
            credentials.fetch()?.let { input ->
                val retryCount = retryCount()
                val cloudHash = computeCloudHash(input)

                // retryCount is passed as the flags argument. It goes into field 4 of the native
                // request and is kept in the result for logging.
                resolveCategoryAsync(host, unformattedUrl, retryCount, cloudHash)
            } ?: ContentResolution(ResolveCategory.UNRESOLVED, unformattedUrl, null, 0)

        // Send metric data
        reportResolution(resolveResult)

        // Return result
        val category = if (exceptions.isException(host, resolveResult.category)) ResolveCategory.CLEAN else resolveResult.category

        return ResolverResult(category, resolveResult.address)
    }

    fun extractHost(unformattedUrl: String): String {
        var formattedUrl = unformattedUrl

        // Remove scheme
        formattedUrl.indexOf("://").takeIf { it >= 0 }?.let { formattedUrl = formattedUrl.substring(it + 3) }

        // Remove path
        formattedUrl.indexOf("/").takeIf { it >= 0 }?.let { formattedUrl = formattedUrl.substring(0, it) }

        // Remove www. prefix
        return formattedUrl.removePrefix("www.")
    }

    private fun retryCount(): Int = if (pucManager.isBlocked() || !pucManager.isConfigured()) 3 else 1

    private fun computeCloudHash(input: CloudHashInput): ByteArray = CloudHasher.computeCloudHash(input.seed(), input.salt())

    /**
     * Type 4, and any other unlisted value, maps to UNRESOLVED. This includes the default 0 that
     * queryResolver returns when field 5 is absent.
     */
    private fun toCategory(type: Int) = when (type) {
        1 -> ResolveCategory.CLEAN
        2 -> ResolveCategory.PHISHING
        3 -> ResolveCategory.MALWARE
        5 -> ResolveCategory.SCAM
        else -> ResolveCategory.UNRESOLVED
    }

    private suspend fun resolveCategoryAsync(
        host: String,
        url: String,
        flags: Int,
        cloudHash: ByteArray,
    ): ContentResolution =
        withContext(dispatchers.ioDispatcher) {
            try {
                // Resolve the host to an address first
                val address = lookupAddress(host)

                // Determine content category
                val category =
                    address?.let {
                        // The resolver is queried only for a resolved address. When lookup gives
                        // null, the category is CLEAN if the network is connected and UNRESOLVED
                        // offline, with no resolver query.
                        val type = queryResolver(url, it, flags, cloudHash)
                        toCategory(type)
                    }
                        ?: if (network.isConnected()) ResolveCategory.CLEAN else ResolveCategory.UNRESOLVED

                ContentResolution(category, url, address?.hostAddress, flags)
            } catch (ex: CancellationException) {
                // Cancellation is rethrown so it propagates instead of being logged and turned
                // into UNRESOLVED below.
                throw ex
            } catch (ex: Throwable) {
                // Any other failure, including one from the native request or from a DNS error
                // other than an unknown host, is logged with the URL and becomes UNRESOLVED with
                // no address.
                Logger3.get().forClass(javaClass).withThrowable(ex).withData("url", url).log("8065e4b1b192242cd0d580e36b1dd27480787fdba2992f829c9628306fa8c2f5")
                ContentResolution(ResolveCategory.UNRESOLVED, url, null, flags)
            }
        }

    /**
     * This is a blocking DNS call, reached here only from inside the IO dispatcher block. Only
     * UnknownHostException maps to null; other errors reach the catch in resolveCategoryAsync.
     */
    private fun lookupAddress(host: String): InetAddress? =
        try {
            InetAddress.getByName(host)
        } catch (ex: UnknownHostException) {
            null
        }

    private suspend fun queryResolver(
        url: String,
        address: InetAddress,
        flags: Int,
        cloudHash: ByteArray,
    ): Int {
        // Fields 1 to 4 carry the URL, the raw IP bytes (4 for IPv4, 16 for IPv6), the cloud hash
        // and the flags.
        val request =
            nativeContext.newRequest()
                .putString(1, url)
                .putBytes(2, address.address)
                .putBytes(3, cloudHash)
                .putInt(4, flags)

        // The request is sent with 1400, and field 5 of the reply message is read as the type. It
        // defaults to 0 when absent.
        return request
            .send(1400)
            .message()
            .getInt(5, 0)
    }

    /**
     * Any category other than UNRESOLVED sends LINK_SCANNED. A category that is also not CLEAN
     * sends LINK_BLOCKED and logs the URL, category, address and flags. This runs before the
     * exception policy, so a host later returned as CLEAN can still be recorded as blocked.
     */
    private fun reportResolution(resolution: ContentResolution) {
        if (resolution.category != ResolveCategory.UNRESOLVED) {
            Metrics.event(ScamProtectionEvent.LINK_SCANNED).send()

            if (resolution.category != ResolveCategory.CLEAN) {
                Metrics.event(ScamProtectionEvent.LINK_BLOCKED).send()
                Logger3.event().forClass(javaClass)
                    .withData("Encountered URL", resolution.url)
                    .withData("URL Category", resolution.category.name)
                    .withData("Address", resolution.address)
                    .withData("Resolver Flags", resolution.flags)
                    .log("URL blocked")
            }
        }
    }
}
