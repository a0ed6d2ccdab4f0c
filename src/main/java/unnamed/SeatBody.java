package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SeatBody extends Lambda implements Function1<XmlElement, Unit> {

	final SessionInfo $seatData;
	final boolean $omitSeatId;

	public SeatBody(SessionInfo sessionInfo, boolean omitSeatId) {
		super(1);
		this.$seatData = sessionInfo;
		this.$omitSeatId = omitSeatId;
	}

	@Override
	public Unit invoke(XmlElement xmlElement) {
		invoke2(xmlElement);
		return Unit.INSTANCE;
	}

	/**
	 * usrf, hwf, name, virt and os are always written; imsi, subscriberid and seatid go through
	 * addNonEmptyValue.
	 */
	public final void invoke2(XmlElement xmlElement) {
		Intrinsics.checkNotNullParameter(xmlElement, "$this$invoke");
		xmlElement.addElement("usrf", new Attribute[0], new UsrfWriter(this.$seatData));
		xmlElement.addElement("hwf", new Attribute[0], new HwfWriter(this.$seatData));
		xmlElement.addElement("name", new Attribute[0], new SeatNameWriter(this.$seatData));
		xmlElement.addElement("virt", new Attribute[0], VirtWriter.INSTANCE);
		EcpXmlDsl.addNonEmptyValue(xmlElement, "imsi", this.$seatData.getImsi());
		EcpXmlDsl.addNonEmptyValue(xmlElement, "subscriberid", this.$seatData.getSubscriberId());
		// With omitSeatId set, seatid is left out whatever its value.
		if (!this.$omitSeatId) {
			EcpXmlDsl.addNonEmptyValue(xmlElement, "seatid", this.$seatData.getSeatId());
		}
		xmlElement.addElement("os", new Attribute[0], new OsBlock(this.$seatData));
	}
}
