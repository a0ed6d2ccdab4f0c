/*
 * Sets the fixed text VT_NONE on an XML node. SeatBody passes the shared INSTANCE for the virt
 * element of every seat.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.redundent.kotlin.xml.Node;

public final class VirtWriter extends Lambda<Unit> implements Function1<Node, Unit> {

	public static final VirtWriter INSTANCE = new VirtWriter();

	public VirtWriter() {
		super(1);
	}

	@Override
	public Unit invoke(Node xmlElement) {
		invoke2(xmlElement);
		return Unit.INSTANCE;
	}

	public final void invoke2(Node xmlElement) {
		Intrinsics.checkNotNullParameter(xmlElement, "$this$invoke");
		xmlElement.text("VT_NONE");
	}
}
