/*
 * Writes the hwf string of the captured SessionInfo as the text of an XML node. SeatBody uses it
 * for the hwf element, right after usrf.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.redundent.kotlin.xml.Node;

public final class HwfWriter extends Lambda<Unit> implements Function1<Node, Unit> {

	public final SessionInfo $seatData;

	public HwfWriter(SessionInfo sessionInfo) {
		super(1);
		this.$seatData = sessionInfo;
	}

	@Override
	public Unit invoke(Node xmlElement) {
		invoke2(xmlElement);
		return Unit.INSTANCE;
	}

	public final void invoke2(Node xmlElement) {
		Intrinsics.checkNotNullParameter(xmlElement, "$this$invoke");
		xmlElement.text(this.$seatData.getHwf());
	}
}
