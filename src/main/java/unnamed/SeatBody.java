/*
 * Fills the seat element from the captured SessionInfo. usrf, hwf, name and virt are always
 * written; imsi, subscriberid and, unless omitted, seatid then go through addNonEmptyValue; the
 * nested os section comes last.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.redundent.kotlin.xml.Node;

final class SeatBody extends Lambda<Unit> implements Function1<Node, Unit> {

	final SessionInfo $seatData;
	final boolean $omitSeatId;

	public SeatBody(SessionInfo sessionInfo, boolean omitSeatId) {
		super(1);
		this.$seatData = sessionInfo;
		this.$omitSeatId = omitSeatId;
	}

	@Override
	public Unit invoke(Node xmlElement) {
		invoke2(xmlElement);
		return Unit.INSTANCE;
	}

	public final void invoke2(Node xmlElement) {
		Intrinsics.checkNotNullParameter(xmlElement, "$this$invoke");
		xmlElement.invoke("usrf", new Pair[0], new UsrfWriter(this.$seatData));
		xmlElement.invoke("hwf", new Pair[0], new HwfWriter(this.$seatData));
		xmlElement.invoke("name", new Pair[0], new SeatNameWriter(this.$seatData));
		xmlElement.invoke("virt", new Pair[0], VirtWriter.INSTANCE);
		EcpXmlDsl.addNonEmptyValue(xmlElement, "imsi", this.$seatData.getImsi());
		EcpXmlDsl.addNonEmptyValue(xmlElement, "subscriberid", this.$seatData.getSubscriberId());
		// seatid is left out whenever omitSeatId is true. buildEcpRequest$default sets omitSeatId
		// to false when the caller leaves it out.
		if (!this.$omitSeatId) {
			EcpXmlDsl.addNonEmptyValue(xmlElement, "seatid", this.$seatData.getSeatId());
		}
		xmlElement.invoke("os", new Pair[0], new OsBlock(this.$seatData));
	}
}
