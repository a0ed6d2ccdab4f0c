/*
 * Builds the body of an association request; buildEcpRequest hands it to EcpXmlDsl.addRequest. It
 * writes the children in a fixed order: assoctype first, then the seat, application and messaging
 * sections. Those three sections come from the add helpers of EcpRequestBuildersKt and are fed
 * from the values captured at construction.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.redundent.kotlin.xml.Node;

final class AssociationBody extends Lambda<Unit> implements Function1<Node, Unit> {

	final AssociationType $associationType;
	final SessionInfo $seatData;
	final ProductInfo $applicationData;
	final PushToken $pushRegistration;
	/**
	 * When true, SeatBody skips the seatid element.
	 */
	final boolean $omitSeatId;

	public AssociationBody(AssociationType associationType, SessionInfo sessionInfo, ProductInfo productInfo, PushToken pushToken, boolean omitSeatId) {
		super(1);
		this.$associationType = associationType;
		this.$seatData = sessionInfo;
		this.$applicationData = productInfo;
		this.$pushRegistration = pushToken;
		this.$omitSeatId = omitSeatId;
	}

	@Override
	public Unit invoke(Node xmlElement) {
		invoke2(xmlElement);
		return Unit.INSTANCE;
	}

	public final void invoke2(Node xmlElement) {
		Intrinsics.checkNotNullParameter(xmlElement, "$this$ecpRequest");
		xmlElement.invoke("assoctype", new Pair[0], new AssocTypeWriter(this.$associationType));
		EcpRequestBuildersKt.addSeat(xmlElement, this.$seatData, this.$omitSeatId);
		EcpRequestBuildersKt.addApplication(xmlElement, this.$applicationData);
		// Messaging comes last, and its addNodeIf condition is false for a PushToken.NoToken.
		EcpRequestBuildersKt.addMessaging(xmlElement, this.$pushRegistration);
	}
}
