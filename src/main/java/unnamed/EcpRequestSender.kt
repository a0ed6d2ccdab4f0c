package unnamed

import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.xml.sax.SAXException

/**
 * Sends a request of the licence server's protocol: posts the message that [ResponseParser] builds
 * to the server that [ServerConfig] names, and gives what the parser reads from the answer. A
 * failure comes as an [EcpException] with its code (1: no connection, 3: timed out).
 */
class EcpRequestSender(
    private val okHttpClient: OkHttpClient,
    private val serverConfig: ServerConfig,
    private val dispatchers: ActivationRepository,
) {
    suspend fun <T : Any> send(parser: ResponseParser<T>): T = withContext(dispatchers.io()) {
        val request = parser.requestFormat.url(serverConfig.getServerUrl()).build()
        try {
            okHttpClient.newCall(request).execute().use { response -> parser.parseResponse(response) }
        } catch (e: SocketTimeoutException) {
            throw EcpException(3L, e)
        } catch (e: IOException) {
            throw EcpException(1L, e)
        } catch (e: SAXException) {
            throw EcpException(806375426L, e, "The server's answer is not XML")
        }
    }
}
