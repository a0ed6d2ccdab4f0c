package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * The licence-key activation's message, and how its answers are read: activated, the registration
 * attributes that the server asks for, declined, or refused with the server's or the HTTP code.
 */
class LicenseActivationRequestTest {
    private val request = LicenseActivationRequest(
        "seat-1",
        ActivationType.USER,
        "AAAA-BBBB-CCCC-DDDD-EEEE",
        ProductCodes(3010L, 0L, 3011L, 7L),
        Country("AT"),
        setOf(AttributePair(AttributeValue.Text("EMAIL"), "user@example.com"), AttributePair(AttributeValue.Flag("TERMS_CONSENT"), true)),
    )

    @Test
    fun theMessageCarriesTheSeatTheKeyTheProductAndTheAttributes() {
        val body = Buffer().also { request.requestFormat.url("http://localhost/").build().body!!.writeTo(it) }.readUtf8()
        for (part in listOf(
            "<seatid>seat-1</seatid>", "name=\"activation\"", "<acttype>USER</acttype>", "<actoption>LICENSE_KEY</actoption>",
            "<country>AT</country>", "<code>3010</code>", "<code>3011</code>", "<dealcode>7</dealcode>",
            "<attr name=\"EMAIL\">user@example.com</attr>", "<attr name=\"TERMS_CONSENT\">1</attr>",
        )) {
            assertTrue(part + " in " + body, body.contains(part))
        }
        assertTrue(body.indexOf("<key>AAAA-BBBB-CCCC-DDDD-EEEE</key>") in 0 until body.indexOf("<reg-attrs>"))
        // The paid product has no deal code: none is written for it.
        assertEquals(1, Regex("<dealcode>").findAll(body).count())
    }

    @Test
    fun theAnswersAreReadByTheirHexCodeAndStatus() {
        assertEquals(ActivationResult.Activated, request.parseResponse(answer("0", "<status>ACTIVATED</status>")))
        assertEquals(
            ActivationResult.AttributesRequired(
                setOf(
                    RegistrationAttribute(AttributeValue.Text("EMAIL"), true, null, null),
                    RegistrationAttribute(AttributeValue.Flag("TERMS_CONSENT"), false, false, null),
                ),
            ),
            request.parseResponse(
                answer(
                    "0",
                    "<status>REGISTRATION_ATTRS_REQUIRED</status><reg-attrs>" +
                        "<attr name=\"EMAIL\" required=\"1\" regex=\" \"/><attr name=\"TERMS_CONSENT\" required=\"false\"/></reg-attrs>",
                ),
            ),
        )
        // 2051503F: the key belongs to an account, which must log in first.
        assertEquals(ActivationResult.Declined, request.parseResponse(answer("2051503F")))
        assertEquals(0x20515001L, refusal(answer("20515001")).code)
        assertEquals(ActivationStatus.InvalidStatus, ActivationStatus.fromErrorCode(0x20515001L))
        assertEquals(500L, refusal(answer("0", code = 500)).code)
        assertEquals(806375426L, refusal(answer(null)).code)
    }

    private fun refusal(response: Response): EcpException {
        try {
            request.parseResponse(response)
        } catch (e: EcpException) {
            return e
        }
        fail("not refused")
        throw AssertionError()
    }

    private fun answer(responseCode: String?, content: String = "", code: Int = 200): Response {
        val codeElement = responseCode?.let { "<code>$it</code>" }.orEmpty()
        val xml = "<ecp:message xmlns:ecp=\"http://ns.example/2012/02/ecp\"><ecp:container type=\"response\" domain=\"account\">" +
            "<ecp:command name=\"activation\"><ecp:response>$codeElement</ecp:response>$content</ecp:command></ecp:container></ecp:message>"
        return Response.Builder()
            .request(Request.Builder().url("http://localhost/").build())
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message("")
            .body(xml.toResponseBody("text/xml".toMediaType()))
            .build()
    }
}
