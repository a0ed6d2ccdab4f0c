/*
 * Finds the device's country by calling a fixed URL, reading a country code from the XML reply and
 * matching it against the supported country list. Each request carries a User-Agent describing the
 * app and device, and the blocking call runs on the IO dispatcher from the injected provider.
 * Network, HTTP status, XML and lookup failures all surface as ErrorCodeException, each with its
 * own code.
 */
package unnamed

import java.io.IOException
import java.util.NoSuchElementException
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class CountryByIpUseCase(
    private val packageName: String,
    private val buildVersionName: String,
    private val osVersion: Int,
    private val deviceManufacturer: String,
    private val deviceModel: String,
    private val requestUrl: HttpUrl,
    private val okHttpClient: OkHttpClient,
    private val getCountryList: CountryListUseCase,
    private val dispatchers: ActivationRepository,
) {
    private fun buildRequest(): Request = Request.Builder()
        .url(requestUrl)
        .header(
            name = "User-Agent",
            value = buildString {
                append("Package: ")
                append(packageName)
                append(" / Version: ")
                append(buildVersionName)
                append(" / Device: ")
                append(deviceManufacturer)
                append(' ')
                append(deviceModel)
                append(" / OS version: ")
                append(osVersion)
            }
        )
        .build()

    private suspend fun fetchCountryCode(): String = withContext(dispatchers.io()) {
        try {
            // use closes the response on both the error and success paths, which releases the
            // connection.
            okHttpClient.newCall(buildRequest()).execute().use { response ->
                if (!response.isSuccessful) {
                    throw ErrorCodeException(response.code.toLong())
                } else {
                    parseCountry(response)
                }
            }
        } catch (e: IOException) {
            // Transport failures become code 1 and keep the IOException as the cause, while a
            // non-success HTTP status above reuses its own code, such as 404.
            throw ErrorCodeException(1L, e)
        }
    }

    suspend fun resolveCountry(): Country {
        // The country list is loaded before the network call, so if loading it fails no request is
        // sent.
        val countries = getCountryList.getCountries()
        val code = fetchCountryCode()
        val country = countries.find { it.code == code }
        return country ?: throw ErrorCodeException(805306369L, message = "Unsupported country: $code")
    }

    private fun parseCountry(response: Response): String = response.body!!.byteStream().use {
        var country: String? = null
        try {
            // The last COUNTRY node wins; a non-zero ERROR value aborts parsing
            for (element in XmlParser.parse(it).getChild("SECTION")
                .getChild("IPLOCRESPONSE")
                .filter { node -> node.name == "NODE" }) {
                val name = element.attributeMap["NAME"] as String
                val value = element.attributeMap["VALUE"] as String
                if (name == "COUNTRY") {
                    country = value
                } else if (name == "ERROR") {
                    // An ERROR value of "0" is ignored; any other number, such as "3", throws with
                    // that code, and a non-numeric value throws NumberFormatException from toLong.
                    value.toLong().takeIf { code -> code != 0L }?.let { code ->
                        throw ErrorCodeException(code, message = "Error from server")
                    }
                }
            }
        } catch (e: NoSuchElementException) {
            // A NoSuchElementException raised while walking the XML tree is reported as code 10.
            throw ErrorCodeException(10L, e, "Invalid XML")
        }
        country ?: throw ErrorCodeException(10L, message = "No country code in response")
    }
}
