/*
 * Describes an app-market activation request as XML and checks the server's reply.
 * getRequestFormat builds the message through nested Kotlin lambdas. ActivationBlock adds the seat
 * ID and an APP_MARKET activation request. ActivationRequestBuilder adds registration attributes
 * and an app_market_transaction element. TransactionBodyBuilder fills that element with the
 * subscription ID, a user ID, the device ID, the ticket and the signature. The builders read the
 * request's fields, set once in the constructor, through the static accessors, and parseResponse
 * only validates the reply and returns Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.Request;
import okhttp3.Response;

import org.redundent.kotlin.xml.Node;
import org.xml.sax.SAXException;

public final class TransactionRequest implements ResponseParser {

    /**
     * All six fields are checked for null in the constructor and only read afterwards, by the
     * nested builders through the static accessors at the end.
     */
    public final String seatId;
    public final String email;
    public final DeviceId deviceId;
    public final Country selectedCountry;
    public final Subscription subscription;
    public final ProductCodes productCodes;

    /**
     * The marker argument is ignored; the call goes to the six-argument constructor.
     */
    public TransactionRequest(String seatId, String email, DeviceId deviceId, Country selectedCountry, Subscription subscription, ProductCodes productCodes, DefaultConstructorMarker marker) {
        this(seatId, email, deviceId, selectedCountry, subscription, productCodes);
    }

    public TransactionRequest(String seatId, String email, DeviceId deviceId, Country selectedCountry, Subscription subscription, ProductCodes productCodes) {
        Intrinsics.checkNotNullParameter(seatId, "seatId");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(selectedCountry, "selectedCountry");
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(productCodes, "productCodes");
        this.seatId = seatId;
        this.email = email;
        this.deviceId = deviceId;
        this.selectedCountry = selectedCountry;
        this.subscription = subscription;
        this.productCodes = productCodes;
    }

    @Override
    public Request.Builder getRequestFormat() {
        // The tree is built at call time from the current fields and is described by
        // ActivationBlock, which createMessage receives as a Node builder.
        return EcpXmlDsl.toRequestBuilder(EcpXmlDsl.createMessage(new ActivationBlock()));
    }

    @Override
    public int getVersion() {
        // Uses the interface's default version rather than one specific to this request.
        return ResponseParser.DefaultImpls.getVersion(this);
    }

    @Override
    public Object parseResponse(Response response) throws SAXException, EcpException {
        // Success yields Unit; the reply is checked only by validateActivated, whose exceptions
        // pass straight through.
        handleResponse(response);
        return Unit.INSTANCE;
    }

    public final Node addTransactionBody(Node ecpMessageXml, Subscription subscription, String fallbackUserId, DeviceId deviceId) {
        String userId = subscription.getUserId();
        // The subscription's own user ID is captured here, and UserIdField falls back to
        // fallbackUserId when it is null or empty.
        TransactionBodyBuilder transactionBodyBuilder = new TransactionBodyBuilder(subscription, userId, fallbackUserId, deviceId);
        // An empty attribute array gives the element no attributes; every child element below
        // follows the same pattern.
        Pair[] attributes = new Pair[0];
        // Adds an app_market_transaction child whose contents TransactionBodyBuilder writes, and
        // returns the same node.
        ecpMessageXml.invoke("app_market_transaction", attributes, transactionBodyBuilder);
        return ecpMessageXml;
    }

    public void handleResponse(Response response) throws SAXException, EcpException {
        Intrinsics.checkNotNullParameter(response, "response");
        ActivationRequestsKt.validateActivated(response);
    }

    /**
     * Fills the activation request node: registration attributes from the email and country first,
     * then the transaction body.
     */
    public static final class ActivationRequestBuilder extends Lambda implements Function1 {
        public final TransactionRequest this$0;

        public ActivationRequestBuilder(TransactionRequest transactionRequest) {
            super(1);
            this.this$0 = transactionRequest;
        }

        public final void build(Node ecpActivationRequestXml) {
            Intrinsics.checkNotNullParameter(ecpActivationRequestXml, "$this$ecpActivationRequest");
            ActivationRequestsKt.addRegAttributes(ecpActivationRequestXml, TransactionRequest.getEmail(this.this$0), TransactionRequest.getSelectedCountry(this.this$0));
            TransactionRequest transactionRequest = this.this$0;
            // The email is passed as fallbackUserId, so a subscription with no user ID is sent
            // with the email in user_id.
            TransactionRequest.appendTransactionBody(transactionRequest, ecpActivationRequestXml, TransactionRequest.getSubscription(transactionRequest), TransactionRequest.getEmail(this.this$0), TransactionRequest.getDeviceId(this.this$0));
        }

        @Override
        public Object invoke(Object obj) {
            build((Node) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * An inner class, so it reads the enclosing request through TransactionRequest.this.
     */
    final class ActivationBlock extends Lambda implements Function1 {
        ActivationBlock() {
            super(1);
        }

        public final void build(Node ecpMessageXml) {
            Intrinsics.checkNotNullParameter(ecpMessageXml, "$this$ecpMessage");
            EcpXmlDsl.addSeatIdIdentification(ecpMessageXml, TransactionRequest.getSeatId(TransactionRequest.this));
            // Requests an APP_MARKET activation with command version V21, and
            // ActivationRequestBuilder supplies the inner content of that request.
            ActivationRequestsKt.activationRequest(ecpMessageXml, ActivationType.APP_MARKET, ActivationOption.APP_MARKET, TransactionRequest.getProductCodes(TransactionRequest.this), null, false, CommandVersion.V21, new ActivationRequestBuilder(TransactionRequest.this));
        }

        @Override
        public Object invoke(Object obj) {
            build((Node) obj);
            return Unit.INSTANCE;
        }
    }

    public static final class TransactionBodyBuilder extends Lambda implements Function1 {
        /**
         * Each field builder holds only the value it needs and writes it as the text of its
         * element.
         */
        public static final class DeviceIdField extends Lambda implements Function1 {
            public final DeviceId deviceId;

            public DeviceIdField(DeviceId deviceId) {
                super(1);
                this.deviceId = deviceId;
            }

            public final void build(Node xmlElementAddElement) {
                Intrinsics.checkNotNullParameter(xmlElementAddElement, "$this$invoke");
                xmlElementAddElement.text(this.deviceId.getValue());
            }

            @Override
            public Object invoke(Object obj) {
                build((Node) obj);
                return Unit.INSTANCE;
            }
        }

        public static final class TicketField extends Lambda implements Function1 {
            public final Subscription subscription;

            public TicketField(Subscription subscription) {
                super(1);
                this.subscription = subscription;
            }

            public final void build(Node xmlElementAddElement) {
                Intrinsics.checkNotNullParameter(xmlElementAddElement, "$this$invoke");
                xmlElementAddElement.text(this.subscription.getTicket());
            }

            @Override
            public Object invoke(Object obj) {
                build((Node) obj);
                return Unit.INSTANCE;
            }
        }

        public static final class TransactionIdField extends Lambda implements Function1 {
            public final Subscription subscription;

            public TransactionIdField(Subscription subscription) {
                super(1);
                this.subscription = subscription;
            }

            public final void build(Node xmlElementAddElement) {
                Intrinsics.checkNotNullParameter(xmlElementAddElement, "$this$invoke");
                xmlElementAddElement.text(this.subscription.getId());
            }

            @Override
            public Object invoke(Object obj) {
                build((Node) obj);
                return Unit.INSTANCE;
            }
        }

        public static final class UserIdField extends Lambda implements Function1 {
            public final String $subscriberUserId;
            public final String $fallbackUserId;

            public UserIdField(String subscriberUserId, String fallbackUserId) {
                super(1);
                this.$subscriberUserId = subscriberUserId;
                this.$fallbackUserId = fallbackUserId;
            }

            public final void build(Node xmlElementAddElement) {
                Intrinsics.checkNotNullParameter(xmlElementAddElement, "$this$invoke");
                String str = this.$subscriberUserId;
                // For example, a user ID of null or "" gives the fallback, while "u1" is written
                // as it is.
                if (str == null || str.length() == 0) {
                    str = this.$fallbackUserId;
                }
                xmlElementAddElement.text(str);
            }

            @Override
            public Object invoke(Object obj) {
                build((Node) obj);
                return Unit.INSTANCE;
            }
        }

        /**
         * Values captured when addTransactionBody creates the builder; the subscriber ID may be
         * null.
         */
        public final Subscription $subscription;
        public final String $subscriberUserId;
        public final String $fallbackUserId;
        public final DeviceId $deviceId;

        public TransactionBodyBuilder(Subscription subscription, String subscriberUserId, String fallbackUserId, DeviceId deviceId) {
            super(1);
            this.$subscription = subscription;
            this.$subscriberUserId = subscriberUserId;
            this.$fallbackUserId = fallbackUserId;
            this.$deviceId = deviceId;
        }

        /**
         * Children are written in the order of these calls: id, user_id, device_id, ticket, then
         * signature. Reordering the calls changes the element order in the XML.
         */
        public final void build(Node xmlElement) {
            Intrinsics.checkNotNullParameter(xmlElement, "$this$invoke");
            Pair[] attributes = new Pair[0];
            TransactionIdField transactionIdField = new TransactionIdField(this.$subscription);
            xmlElement.invoke("id", attributes, transactionIdField);
            Pair[] attributes2 = new Pair[0];
            UserIdField userIdField = new UserIdField(this.$subscriberUserId, this.$fallbackUserId);
            xmlElement.invoke("user_id", attributes2, userIdField);
            Pair[] attributes3 = new Pair[0];
            DeviceIdField deviceIdField = new DeviceIdField(this.$deviceId);
            xmlElement.invoke("device_id", attributes3, deviceIdField);
            Pair[] attributes4 = new Pair[0];
            TicketField ticketField = new TicketField(this.$subscription);
            xmlElement.invoke("ticket", attributes4, ticketField);
            // The signature goes through addNonEmptyValue instead of a child builder like the four
            // fields above.
            EcpXmlDsl.addNonEmptyValue(xmlElement, "signature", this.$subscription.getSignature());
        }

        @Override
        public Object invoke(Object obj) {
            build((Node) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Static bridge that the nested builders call to reach addTransactionBody; the getters below
     * likewise expose each field to them.
     */
    public static final Node appendTransactionBody(TransactionRequest transactionRequest, Node ecpMessageXml, Subscription subscription, String fallbackUserId, DeviceId deviceId) {
        return transactionRequest.addTransactionBody(ecpMessageXml, subscription, fallbackUserId, deviceId);
    }

    public static final String getEmail(TransactionRequest transactionRequest) {
        return transactionRequest.email;
    }

    public static final DeviceId getDeviceId(TransactionRequest transactionRequest) {
        return transactionRequest.deviceId;
    }

    public static final Country getSelectedCountry(TransactionRequest transactionRequest) {
        return transactionRequest.selectedCountry;
    }

    public static final Subscription getSubscription(TransactionRequest transactionRequest) {
        return transactionRequest.subscription;
    }

    public static final String getSeatId(TransactionRequest transactionRequest) {
        return transactionRequest.seatId;
    }

    public static final ProductCodes getProductCodes(TransactionRequest transactionRequest) {
        return transactionRequest.productCodes;
    }
}
