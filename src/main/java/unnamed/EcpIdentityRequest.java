/*
 * Describes a create-account call: four non-null strings are written into an XML request message,
 * and the reply is reduced to one token string. getRequestFormat builds the message through
 * EcpXmlDsl with a local MessageBuilder. That builder adds anonymous identification and then a
 * request whose body EcpRequestBlock fills with the id_token, country, timezone and language
 * elements, read back through the static accessors. parseResponse is the other half and runs on
 * the HTTP response to that request.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.redundent.kotlin.xml.Node;
import okhttp3.Request;
import okhttp3.Response;
import org.xml.sax.SAXException;

public final class EcpIdentityRequest implements ResponseParser {
    public final String identityToken;
    public final String country;
    public final String timezone;
    public final String language;

    /**
     * Each argument must be non-null or its check throws; empty strings pass.
     */
    public EcpIdentityRequest(String identityToken, String country, String timezone, String language) {
        Intrinsics.checkNotNullParameter(identityToken, "identityToken");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        Intrinsics.checkNotNullParameter(language, "language");
        this.identityToken = identityToken;
        this.country = country;
        this.timezone = timezone;
        this.language = language;
    }

    /**
     * These static accessors are used by the field lambdas, which each hold the request and read
     * one value.
     */
    public static final String getCountry(EcpIdentityRequest request) {
        return request.country;
    }

    public static final String getIdentityToken(EcpIdentityRequest request) {
        return request.identityToken;
    }

    public static final String getLanguage(EcpIdentityRequest request) {
        return request.language;
    }

    public static final String getTimezone(EcpIdentityRequest request) {
        return request.timezone;
    }

    @Override
    public Request.Builder getRequestFormat() {
        final class MessageBuilder extends Lambda implements Function1 {
            public MessageBuilder() {
                super(1);
            }

            public final void buildMessage(Node $this$ecpMessage) {
                Intrinsics.checkNotNullParameter($this$ecpMessage, "$this$ecpMessage");
                EcpXmlDsl.addAnonymousIdentification($this$ecpMessage);
                // The request is tagged with the EcpService account constant, the command
                // "create-account" and CommandVersion.V20. EcpRequestBlock receives the outer
                // request instance, not the builder.
                EcpXmlDsl.addRequest($this$ecpMessage, EcpService.ESET_ACCOUNT, "create-account", CommandVersion.V20, new EcpRequestBlock(EcpIdentityRequest.this));
            }

            @Override
            public Object invoke(Object element) {
                buildMessage((Node) element);
                return Unit.INSTANCE;
            }
        }

        // A new MessageBuilder is made on every call, so each caller gets its own Request.Builder.
        return EcpXmlDsl.toRequestBuilder(EcpXmlDsl.createMessage(new MessageBuilder()));
    }

    @Override
    public int getVersion() {
        // Uses the interface's default version.
        return ResponseParser.DefaultImpls.getVersion(this);
    }

    @Override
    public String parseResponse(Response response) throws SAXException, EcpException {
        Intrinsics.checkNotNullParameter(response, "response");
        // The result is the text content of the required mec_token child: the mec token.
        // Error responses surface as the declared exceptions.
        return XmlNodesKt.getTextValue(XmlNodesKt.getRequiredChild(XmlNodesKt.parseResponseOrThrow(response), "mec_token"));
    }
}
