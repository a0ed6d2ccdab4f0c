/*
 * Builds an XML request asking the account service for one seat's data, and reads the seat's name
 * from the reply. getRequestFormat fills a message node with the seat id and a get-seat-data
 * request through a local builder function, then turns the message into an OkHttp request builder.
 * parseResponse parses the response, walks to the seat child and then its name child, and returns
 * that node's text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.Request;
import okhttp3.Response;
import org.redundent.kotlin.xml.Node;
import org.xml.sax.SAXException;

public final class SeatDataRequest implements ResponseParser {
    public final String seatId;

    public SeatDataRequest(String seatId) {
        Intrinsics.checkNotNullParameter(seatId, "seatId");
        this.seatId = seatId;
    }

    /**
     * Overload with a default-argument marker that only delegates to the main constructor, so the
     * seat id is still null-checked.
     */
    public SeatDataRequest(final String str, final DefaultConstructorMarker defaultConstructorMarker) {
        this(str);
    }

    @Override
    public Request.Builder getRequestFormat() {
        // Local builder run against the message node; it reads the seat id through the static
        // accessor of the enclosing request.
        final class SeatDataMessage extends Lambda implements Function1 {
            public SeatDataMessage() {
                super(1);
            }

            public final void build(Node ecpMessage) {
                Intrinsics.checkNotNullParameter(ecpMessage, "$this$ecpMessage");
                EcpXmlDsl.addSeatIdIdentification(ecpMessage, SeatDataRequest.getSeatId(SeatDataRequest.this));
                // The version and the body are left at their defaults (V10, no body).
                EcpXmlDsl.addRequest(ecpMessage, EcpService.ESET_ACCOUNT, "get-seat-data", CommandVersion.V10, null);
            }

            @Override
            public Object invoke(Object obj) {
                build((Node) obj);
                return Unit.INSTANCE;
            }
        }
        // The builder runs while the message is created, before it is turned into a request
        // builder.
        return EcpXmlDsl.toRequestBuilder(EcpXmlDsl.createMessage(new SeatDataMessage()));
    }

    @Override
    public int getVersion() {
        // Takes the version from the interface's default implementation.
        return ResponseParser.DefaultImpls.getVersion(this);
    }

    @Override
    public String parseResponse(Response response) throws SAXException, EcpException {
        Intrinsics.checkNotNullParameter(response, "response");
        return XmlNodesKt.getTextValue(
                XmlNodesKt.getRequiredChild(
                        XmlNodesKt.getRequiredChild(XmlNodesKt.parseResponseOrThrow(response), "seat"),
                        "name"));
    }

    /**
     * Static accessor the local builder class uses to read the seat id.
     */
    public static String getSeatId(SeatDataRequest seatDataRequest) {
        return seatDataRequest.seatId;
    }
}
