package unnamed;

/**
 * Builds the request body from the four identity fields.
 */
public final class EcpRequestBlock extends Lambda implements Function1 {
    public final EcpIdentityRequest request;

    public EcpRequestBlock(EcpIdentityRequest request) {
        super(1);
        this.request = request;
    }

    /**
     * Elements are emitted in the order id_token, country, timezone, language, none with
     * attributes. Reordering these calls reorders the XML.
     */
    public final void buildRequest(XmlElement $this$ecpRequest) {
        Intrinsics.checkNotNullParameter($this$ecpRequest, "$this$ecpRequest");
        $this$ecpRequest.element("id_token", new Attribute[0], new IdTokenField(this.request));
        $this$ecpRequest.element("country", new Attribute[0], new CountryField(this.request));
        $this$ecpRequest.element("timezone", new Attribute[0], new TimezoneField(this.request));
        $this$ecpRequest.element("language", new Attribute[0], new LanguageField(this.request));
    }

    @Override
    public Object invoke(Object element) {
        buildRequest((XmlElement) element);
        return Unit.INSTANCE;
    }
}
