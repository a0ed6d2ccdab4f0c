/*
 * Element body that sets a node's text to the seat id captured at construction;
 * EcpXmlDsl.addSeatIdIdentification uses it for the "seatid" child of an identification container.
 * invoke casts its argument to Node and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.redundent.kotlin.xml.Node;

public final class SeatIdValueInit extends Lambda implements Function1 {
    public final String seatId;

    public SeatIdValueInit(String seatId) {
        super(1);
        this.seatId = seatId;
    }

    public final void apply(Node $this$invoke) {
        Intrinsics.checkNotNullParameter($this$invoke, "$this$invoke");
        $this$invoke.text(this.seatId);
    }

    @Override
    public Object invoke(Object arg) {
        this.apply((Node) arg);
        return Unit.INSTANCE;
    }
}
