package unnamed;

/**
 * Appends seatId as the element's text, with no empty check. Used for the seatid element.
 */
public final class SeatIdValueInit extends FunctionBase implements Callback1 {
    public final String seatId;

    public SeatIdValueInit(String seatId) {
        super(1);
        this.seatId = seatId;
    }

    public final void apply(XmlElement $this$invoke) {
        Intrinsics.f($this$invoke, "$this$invoke");
        $this$invoke.unaryPlus(this.seatId);
    }

    @Override
    public Object invoke(Object arg) {
        this.apply((XmlElement) arg);
        return Unit.a;
    }
}
