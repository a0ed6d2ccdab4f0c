package unnamed

import java.io.IOException
import java.time.Clock
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.toKotlinLocalDate
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The special offers of the offers' server (its address from the setting [URL_SETTING]): a check
 * reads its configuration (a JSON array of offers), parses it, and keeps the offers that hold now
 * in the user's country. Without the setting, or when the server can't be read, the offers kept
 * stay as they are.
 */
class SpecialOffersSourceImpl(
    private val client: OkHttpClient,
    private val parser: SpecialOffersParser,
    private val country: () -> String?,
    private val clock: Clock,
) : SpecialOffersSource {
    private val offers = MutableStateFlow<List<ActiveOffer>>(emptyList())

    override fun check() {
        val url = System.getProperty(URL_SETTING) ?: return
        val config = try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("offers' server answered " + response.code)
                response.body!!.string()
            }
        } catch (e: IOException) {
            Logger3.get().tag(SpecialOffersSourceImpl::class.java).withThrowable(e).warn("special offers not checked")
            return
        }
        val now = LocalDateTime.now(clock)
        val userCountry = country()
        offers.value = parser.parseOffers(config)
            .map { it.offer }
            .filter { now in it.timeRange && (userCountry == null || it.countries.contains(userCountry)) }
            .sortedByDescending { it.priority }
            .map { ActiveOffer(it, it.timeRange.endInclusive.toLocalDate().toKotlinLocalDate()) }
    }

    override fun observe(): Flow<List<ActiveOffer>> = offers.asStateFlow()

    companion object {
        const val URL_SETTING = "security.offers.url"
    }
}
