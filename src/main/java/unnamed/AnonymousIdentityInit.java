package unnamed;

/**
 * Adds nothing to the element it receives, so the anonymous element has no attributes, children or
 * text.
 */
public final class AnonymousIdentityInit extends FunctionBase implements Callback1 {
    public static final AnonymousIdentityInit INSTANCE = new AnonymousIdentityInit();

    public AnonymousIdentityInit() {
        super(1);
    }

    public final void apply(XmlElement $this$invoke) {
        Intrinsics.f($this$invoke, "$this$invoke");
    }

    @Override
    public Object invoke(Object arg) {
        this.apply((XmlElement) arg);
        return Unit.a;
    }
}
