package unnamed

import okhttp3.Response
import org.redundent.kotlin.xml.Node

/**
 * Asks the licence server for the licences of the account that the device's seat belongs to,
 * grouped by subscription.
 */
class LicensesRequest(private val seatId: String) : ResponseParser<List<LicenseGroup>> {

    override val requestFormat
        get() = createMessage {
            addSeatIdIdentification(seatId)
            addRequest(EcpService.ESET_ACCOUNT, "get-licenses", CommandVersion.V20)
        }.toRequestBuilder()

    override fun parseResponse(response: Response): List<LicenseGroup> =
        XmlNodesKt.getChildren(XmlNodesKt.parseResponseOrThrow(response), "subscription").filterIsInstance<Node>().map { subscription ->
            LicenseGroup(
                id = subscription.get<String>("id").orEmpty(),
                title = subscription.get<String>("name").orEmpty(),
                licenses = XmlNodesKt.getChildren(subscription, "license").filterIsInstance<Node>().map { license ->
                    LicenseGroup.Licence(
                        publicIdentifier = license.get<String>("public-id").orEmpty(),
                        subscriptionId = license.get<String>("subscription-id"),
                        isFreeLicense = license.get<String>("free") == "1",
                        expirationDate = license.get<String>("expires")?.toLongOrNull()?.let(::ExpirationDate),
                    )
                },
            )
        }
}
