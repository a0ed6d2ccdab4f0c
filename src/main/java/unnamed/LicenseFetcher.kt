/*
 * Builds a get-license-file request for a seat and turns the reply into a license result. The
 * request always identifies the seat, and when a previous license file is known it also carries
 * that file's id and sequence number. On the reply, the required licfile node's text is MIME
 * Base64 decoded into new license data, or the license is reported as up to date when that text is
 * empty.
 */
package unnamed

import java.util.Base64
import okhttp3.Response

internal class LicenseFetcher(
    private val seatId: String,
    private val requestSource: LicenseFileInfo?,
) : ResponseParser<LicenseFetcher.LicenseResult> {

    override val requestFormat
        get() = createMessage {
            addSeatIdIdentification(seatId)
            addRequest(EcpService.ESET_ACCOUNT, "get-license-file", CommandVersion.V20) {
                // With no known license file, the licfileid and seqnum children are omitted.
                if (requestSource != null) {
                    "licfileid" {
                        text(requestSource.fileId)
                    }
                    "seqnum" {
                        text(requestSource.sequenceNumber.toString())
                    }
                }
            }
        }.toRequestBuilder()

    override fun parseResponse(response: Response): LicenseResult {
        val message = XmlNodesKt.parseResponseOrThrow(response)
        val licFile = XmlNodesKt.getTextValue(XmlNodesKt.getRequiredChild(message, "licfile"))

        // An empty licfile maps to LicenseUpToDate, and no decoding is attempted.
        return if (licFile.isNotEmpty()) {
            LicenseResult.LicenseChanged(LicenseData(decodeLicense(licFile)))
        } else {
            LicenseResult.LicenseUpToDate
        }
    }

    fun decodeLicense(licFile: String): ByteArray {
        return Base64.getMimeDecoder().decode(licFile.toByteArray())
    }

    sealed interface LicenseResult {

        data class LicenseChanged(val licenseData: LicenseData) : LicenseResult

        data object LicenseUpToDate : LicenseResult {
            override fun toString(): String {
                return "LicenseUpToDate"
            }
        }
    }
}
