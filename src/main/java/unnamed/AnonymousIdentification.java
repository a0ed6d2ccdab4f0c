package unnamed;

/**
 * Shared init that adds one empty anonymous child. addAnonymousIdentification uses it as the
 * identification content.
 */
public final class AnonymousIdentification extends FunctionBase implements Callback1 {
    public static final AnonymousIdentification INSTANCE = new AnonymousIdentification();

    public AnonymousIdentification() {
        super(1);
    }

    public final void apply(XmlElement $this$ecpIdentification) {
        Intrinsics.f($this$ecpIdentification, "$this$ecpIdentification");
        $this$ecpIdentification.addElement("anonymous", new Attribute[0], AnonymousIdentityInit.INSTANCE);
    }

    @Override
    public Object invoke(Object arg) {
        this.apply((XmlElement) arg);
        return Unit.a;
    }
}
