package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeatNameWriter extends Lambda implements Function1<XmlElement, Unit> {

	public final SessionInfo $seatData;

	public SeatNameWriter(SessionInfo sessionInfo) {
		super(1);
		this.$seatData = sessionInfo;
	}

	@Override
	public Unit invoke(XmlElement xmlElement) {
		invoke2(xmlElement);
		return Unit.INSTANCE;
	}

	public final void invoke2(XmlElement xmlElement) {
		Intrinsics.checkNotNullParameter(xmlElement, "$this$invoke");
		// Writes the seat name as read when the writer runs, not at construction.
		xmlElement.unaryPlus(this.$seatData.getSeatName());
	}
}
