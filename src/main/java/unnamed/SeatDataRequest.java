package unnamed;

import org.xml.sax.SAXException;

/**
 * Asks for one seat's data by its id and returns the seat's name.
 */
public final class SeatDataRequest implements ResponseParser {
    public final String seatId;

    public SeatDataRequest(String seatId) {
        Intrinsics.checkNotNullParameter(seatId, "seatId");
        this.seatId = seatId;
    }

    /**
     * Kotlin synthetic constructor; the marker argument is ignored.
     */
    public SeatDataRequest(final String str, final DefaultConstructorMarker defaultConstructorMarker) {
        this(str);
    }

    @Override
    public ServerRequest.Builder getRequestFormat() {
        final class SeatDataMessage extends Lambda implements Function1 {
            public SeatDataMessage() {
                super(1);
            }

            public final void build(MessageElement ecpMessage) {
                Intrinsics.checkNotNullParameter(ecpMessage, "$this$ecpMessage");
                EcpXmlDsl.addSeatIdIdentification(ecpMessage, SeatDataRequest.getSeatId(SeatDataRequest.this));
                // The mask 12 (bits 4 and 8) marks two arguments as omitted, so those take their
                // defaults instead of the nulls passed.
                EcpXmlDsl.addRequest$default(ecpMessage, EcpServiceType.ESET_ACCOUNT, "get-seat-data", null, null, 12, null);
            }

            @Override
            public Object invoke(Object obj) {
                build((MessageElement) obj);
                return Unit.INSTANCE;
            }
        }
        return EcpXmlDsl.toRequestBuilder(EcpXmlDsl.createMessage(new SeatDataMessage()));
    }

    @Override
    public int getVersion() {
        return ResponseParser.DefaultImpls.getDefaultVersion(this);
    }

    @Override
    public String parseResponse(ServerResponse response) throws SAXException, EcpException {
        Intrinsics.checkNotNullParameter(response, "response");
        // Expects a "seat" element with a required "name" child. A missing element fails the
        // required-child lookup, and an error response throws while parsing.
        return EcpXmlReader.getTextValue(
                EcpXmlReader.getRequiredChild(
                        EcpXmlReader.getRequiredChild(EcpXmlReader.parseResponseOrThrow(response), "seat"),
                        "name"));
    }

    /**
     * Accessor the nested message builder uses to read the seat id.
     */
    public static String getSeatId(SeatDataRequest seatDataRequest) {
        return seatDataRequest.seatId;
    }
}
