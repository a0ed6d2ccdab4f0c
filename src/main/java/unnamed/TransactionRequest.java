package unnamed;

import org.xml.sax.SAXException;

/**
 * Sends an app-market transaction inside an activation message. parseResponse only validates the
 * response and returns no data.
 */
public final class TransactionRequest implements ResponseParser {

    public final String seatId;
    public final String email;
    public final DeviceId deviceId;
    public final Country selectedCountry;
    public final Subscription subscription;
    public final ProductCodes productCodes;

    /**
     * The marker argument is ignored; this forwards to the six-argument constructor unchanged.
     */
    public TransactionRequest(String seatId, String email, DeviceId deviceId, Country selectedCountry, Subscription subscription, ProductCodes productCodes, DefaultConstructorMarker marker) {
        this(seatId, email, deviceId, selectedCountry, subscription, productCodes);
    }

    /**
     * All six arguments are required. A null throws before any field is set, so a built instance
     * never holds a null field.
     */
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
    public RequestBuilder.RequestSpec getRequestFormat() {
        // Builds a new message tree on each call: seat identification, then the activation
        // request, with the transaction body nested inside that request.
        return EcpXmlDsl.toRequestBuilder(EcpXmlDsl.createMessage(new ActivationBlock()));
    }

    @Override
    public int getVersion() {
        return ResponseParser.DefaultImpls.getDefaultVersion(this);
    }

    @Override
    public Object parseResponse(HttpResponse response) throws SAXException, LoginEvent {
        // Failure comes out of handleResponse as an exception, so a normal return always means the
        // activation was accepted.
        handleResponse(response);
        return Unit.INSTANCE;
    }

    /**
     * Adds one attribute-less app_market_transaction element and returns the same element it was
     * given. The subscription's user id wins; fallbackUserId is written only when that id is null
     * or empty.
     */
    public final XmlElement addTransactionBody(XmlElement ecpMessageXml, Subscription subscription, String fallbackUserId, DeviceId deviceId) {
        String userId = subscription.getUserId();
        TransactionBodyBuilder transactionBodyBuilder = new TransactionBodyBuilder(subscription, userId, fallbackUserId, deviceId);
        Attribute[] attributes = new Attribute[0];
        ecpMessageXml.addElement("app_market_transaction", attributes, transactionBodyBuilder);
        return ecpMessageXml;
    }

    /**
     * A null response throws here, before validation runs.
     */
    public void handleResponse(HttpResponse response) throws SAXException, LoginEvent {
        Intrinsics.checkNotNullParameter(response, "response");
        ActivationRequestsKt.validateActivated(response);
    }

    /**
     * Registration attributes go on first, then the transaction body. The email is passed as the
     * fallback user id, so a subscription without a user id sends the email in user_id.
     */
    public static final class ActivationRequestBuilder extends Lambda implements Function1 {
        public final TransactionRequest this$0;

        public ActivationRequestBuilder(TransactionRequest transactionRequest) {
            super(1);
            this.this$0 = transactionRequest;
        }

        public final void build(XmlElement ecpActivationRequestXml) {
            Intrinsics.checkNotNullParameter(ecpActivationRequestXml, "$this$ecpActivationRequest");
            ActivationRequestsKt.addRegAttributes(ecpActivationRequestXml, TransactionRequest.getEmail(this.this$0), TransactionRequest.getSelectedCountry(this.this$0));
            TransactionRequest transactionRequest = this.this$0;
            TransactionRequest.appendTransactionBody(transactionRequest, ecpActivationRequestXml, TransactionRequest.getSubscription(transactionRequest), TransactionRequest.getEmail(this.this$0), TransactionRequest.getDeviceId(this.this$0));
        }

        @Override
        public Object invoke(Object obj) {
            build((XmlElement) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Top-level message block: seat id first, then an APP_MARKET activation request whose contents
     * come from ActivationRequestBuilder.
     */
    final class ActivationBlock extends Lambda implements Function1 {
        ActivationBlock() {
            super(1);
        }

        public final void build(XmlElement ecpMessageXml) {
            Intrinsics.checkNotNullParameter(ecpMessageXml, "$this$ecpMessage");
            EcpXmlDsl.addSeatIdIdentification(ecpMessageXml, TransactionRequest.getSeatId(TransactionRequest.this));
            ActivationRequestsKt.activationRequestWithDefaults(ecpMessageXml, ActivationType.APP_MARKET, ActivationOption.APP_MARKET, TransactionRequest.getProductCodes(TransactionRequest.this), null, false, null, new ActivationRequestBuilder(TransactionRequest.this), 56, null);
        }

        @Override
        public Object invoke(Object obj) {
            build((XmlElement) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Writes the body children in a fixed order: id, user_id, device_id, ticket, then signature.
     */
    public static final class TransactionBodyBuilder extends Lambda implements Function1 {
        public static final class DeviceIdField extends Lambda implements Function1 {
            public final DeviceId deviceId;

            public DeviceIdField(DeviceId deviceId) {
                super(1);
                this.deviceId = deviceId;
            }

            public final void build(XmlElement xmlElementAddElement) {
                Intrinsics.checkNotNullParameter(xmlElementAddElement, "$this$invoke");
                xmlElementAddElement.unaryPlus(this.deviceId.getValue());
            }

            @Override
            public Object invoke(Object obj) {
                build((XmlElement) obj);
                return Unit.INSTANCE;
            }
        }

        public static final class TicketField extends Lambda implements Function1 {
            public final Subscription subscription;

            public TicketField(Subscription subscription) {
                super(1);
                this.subscription = subscription;
            }

            public final void build(XmlElement xmlElementAddElement) {
                Intrinsics.checkNotNullParameter(xmlElementAddElement, "$this$invoke");
                xmlElementAddElement.unaryPlus(this.subscription.getTicket());
            }

            @Override
            public Object invoke(Object obj) {
                build((XmlElement) obj);
                return Unit.INSTANCE;
            }
        }

        public static final class TransactionIdField extends Lambda implements Function1 {
            public final Subscription subscription;

            public TransactionIdField(Subscription subscription) {
                super(1);
                this.subscription = subscription;
            }

            public final void build(XmlElement xmlElementAddElement) {
                Intrinsics.checkNotNullParameter(xmlElementAddElement, "$this$invoke");
                xmlElementAddElement.unaryPlus(this.subscription.getId());
            }

            @Override
            public Object invoke(Object obj) {
                build((XmlElement) obj);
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

            /**
             * Empty counts as missing, the same as null. The fallback is written as is, with no
             * check of its own.
             */
            public final void build(XmlElement xmlElementAddElement) {
                Intrinsics.checkNotNullParameter(xmlElementAddElement, "$this$invoke");
                String str = this.$subscriberUserId;
                // Example: subscriber id "" with fallback "x" writes "x"; subscriber id "u" writes
                // "u" and ignores the fallback.
                if (str == null || str.length() == 0) {
                    str = this.$fallbackUserId;
                }
                xmlElementAddElement.unaryPlus(str);
            }

            @Override
            public Object invoke(Object obj) {
                build((XmlElement) obj);
                return Unit.INSTANCE;
            }
        }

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

        public final void build(XmlElement xmlElement) {
            Intrinsics.checkNotNullParameter(xmlElement, "$this$invoke");
            Attribute[] attributes = new Attribute[0];
            TransactionIdField transactionIdField = new TransactionIdField(this.$subscription);
            xmlElement.addElement("id", attributes, transactionIdField);
            Attribute[] attributes2 = new Attribute[0];
            UserIdField userIdField = new UserIdField(this.$subscriberUserId, this.$fallbackUserId);
            xmlElement.addElement("user_id", attributes2, userIdField);
            Attribute[] attributes3 = new Attribute[0];
            DeviceIdField deviceIdField = new DeviceIdField(this.$deviceId);
            xmlElement.addElement("device_id", attributes3, deviceIdField);
            Attribute[] attributes4 = new Attribute[0];
            TicketField ticketField = new TicketField(this.$subscription);
            xmlElement.addElement("ticket", attributes4, ticketField);
            // Unlike the four elements above, signature goes through addNonEmptyValue instead of
            // addElement.
            EcpXmlDsl.addNonEmptyValue(xmlElement, "signature", this.$subscription.getSignature());
        }

        @Override
        public Object invoke(Object obj) {
            build((XmlElement) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * These static helpers let the nested builders reach the outer instance's fields and
     * addTransactionBody.
     */
    public static final XmlElement appendTransactionBody(TransactionRequest transactionRequest, XmlElement ecpMessageXml, Subscription subscription, String fallbackUserId, DeviceId deviceId) {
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
