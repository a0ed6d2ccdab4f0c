package unnamed

import android.content.SharedPreferences
import org.redundent.kotlin.xml.Node

/** The login with an e-mail address, as LoginWithEmailViewModel names it. */
typealias LoginWithEmailUseCase = LoginUseCase

/**
 * Logs the app in to an account ([LoginRequest]): the seat and account that the licence server
 * answers with are kept as the app's association ([GetAssociationStatusUseCase]). A refusal comes
 * as an [EcpException] with the server's code.
 */
class LoginUseCase(
    private val sender: EcpRequestSender,
    private val getAssociationStatus: GetAssociationStatusUseCase,
    private val getDeviceName: GetDeviceNameUseCase,
    private val preferences: SharedPreferences,
) {
    /** Logs in with the account's e-mail address and password. */
    suspend fun withPassword(email: String, password: String) = logIn(email = email, password = password)

    /** Logs in with the token of a sign-in to another service (Google). */
    suspend fun withIdToken(idToken: IdToken) = logIn(idToken = idToken.value)

    /**
     * A login that the user confirms on another device (by a QR code, or in the browser): null
     * once the user confirmed it and the app is logged in, else the address that the user opens
     * to confirm it.
     */
    suspend fun onOtherDevice(): String? {
        val deviceName = getDeviceName()
        val answer = sender.send(LoginRequest(seatId(), deviceName))
        val loginUrl = XmlNodesKt.getChildOrEmpty(answer, "login-url")
        if (loginUrl !== XmlNodesKt.getEmptyNode()) {
            return XmlNodesKt.getTextValue(loginUrl)
        }
        store(answer, deviceName)
        return null
    }

    private suspend fun logIn(email: String? = null, password: String? = null, idToken: String? = null) {
        val deviceName = getDeviceName()
        store(sender.send(LoginRequest(seatId(), deviceName, email, password, idToken)), deviceName)
    }

    private fun store(answer: Node, deviceName: String) {
        preferences.edit()
            .putString(GetAssociationStatusUseCase.KEY_SEAT_ID, XmlNodesKt.getTextValue(XmlNodesKt.getRequiredChild(answer, "seatid")))
            .putString(GetAssociationStatusUseCase.KEY_USER_NAME, XmlNodesKt.getTextValue(XmlNodesKt.getRequiredChild(answer, "username")))
            .putString(GetAssociationStatusUseCase.KEY_DEVICE_NAME, deviceName)
            .apply()
    }

    private suspend fun seatId(): String = getAssociationStatus().seatIdOrNull?.value.orEmpty()
}
