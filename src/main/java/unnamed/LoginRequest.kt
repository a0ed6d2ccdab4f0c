package unnamed

import okhttp3.Response
import org.redundent.kotlin.xml.Node

/**
 * Logs this device in to an account at the licence server: with the account's e-mail address and
 * password, with a token of another service's sign-in, or (neither) by starting a login that the
 * user confirms on another device. The server answers with the device's seat and the account's
 * name, or for a started login with the address that the user opens to confirm it.
 */
class LoginRequest(
    private val seatId: String,
    private val deviceName: String,
    private val email: String? = null,
    private val password: String? = null,
    private val idToken: String? = null,
) : ResponseParser<Node> {

    override val requestFormat
        get() = createMessage {
            addSeatIdIdentification(seatId)
            addRequest(EcpService.ESET_ACCOUNT, "login", CommandVersion.V20) {
                addNonEmptyValue("email", email)
                addNonEmptyValue("password", password)
                addNonEmptyValue("id-token", idToken)
                addNonEmptyValue("device-name", deviceName)
            }
        }.toRequestBuilder()

    /** The command element of the server's answer; a refusal comes as an [EcpException]. */
    override fun parseResponse(response: Response): Node = XmlNodesKt.parseResponseOrThrow(response)
}
