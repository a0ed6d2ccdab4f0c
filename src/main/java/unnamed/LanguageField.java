package unnamed;

/**
 * Writes the request's language as the text content of its element.
 */
public final class LanguageField extends Lambda implements Function1 {
    public final EcpIdentityRequest request;

    public LanguageField(EcpIdentityRequest request) {
        super(1);
        this.request = request;
    }

    public final void writeField(XmlElement $this$invoke) {
        Intrinsics.checkNotNullParameter($this$invoke, "$this$invoke");
        // The value is copied unchanged into the element.
        $this$invoke.unaryPlus(EcpIdentityRequest.getLanguage(request));
    }

    @Override
    public Object invoke(Object element) {
        writeField((XmlElement) element);
        return Unit.INSTANCE;
    }
}
