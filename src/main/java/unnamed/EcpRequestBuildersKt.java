/*
 * Static helpers that assemble the association request as nested XML. buildEcpRequest starts the
 * request, AssociationBody then calls addSeat, addApplication and addMessaging, and the writer
 * classes call back into the access$ methods to turn product types and push tokens into text. Each
 * add and build helper appends to the node it is given and returns that same node.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import org.redundent.kotlin.xml.Node;

public abstract class EcpRequestBuildersKt {

	/**
	 * Null-checks every object argument first. It then passes the account service constant, the
	 * command name association, CommandVersion.V20 and an AssociationBody holding the arguments to
	 * EcpXmlDsl.addRequest, and returns that call's node.
	 */
	public static final Node buildEcpRequest(Node xmlElement, AssociationType associationType, SessionInfo sessionInfo, ProductInfo productInfo, PushToken pushToken, boolean omitSeatId) {
		Intrinsics.checkNotNullParameter(xmlElement, "<this>");
		Intrinsics.checkNotNullParameter(associationType, "associationType");
		Intrinsics.checkNotNullParameter(sessionInfo, "seatData");
		Intrinsics.checkNotNullParameter(productInfo, "applicationData");
		Intrinsics.checkNotNullParameter(pushToken, "pushRegistration");
		return EcpXmlDsl.addRequest(xmlElement, EcpService.ESET_ACCOUNT, "association", CommandVersion.V20, new AssociationBody(associationType, sessionInfo, productInfo, pushToken, omitSeatId));
	}

	public static Node buildEcpRequest$default(Node xmlElement, AssociationType associationType, SessionInfo sessionInfo, ProductInfo productInfo, PushToken pushToken, boolean omitSeatId, int defaultsMask, Object obj) {
		// Bit 16 stands for the fifth parameter. A mask of 16 replaces omitSeatId with false,
		// while a mask of 0 keeps the value that was passed.
		if ((defaultsMask & 16) != 0) {
			omitSeatId = false;
		}
		return buildEcpRequest(xmlElement, associationType, sessionInfo, productInfo, pushToken, omitSeatId);
	}

	public static final Node addApplication(Node xmlElement, ProductInfo productInfo) {
		return buildApplication(xmlElement, productInfo);
	}

	public static final Node addSeat(Node xmlElement, SessionInfo sessionInfo, boolean omitSeatId) {
		return buildSeat(xmlElement, sessionInfo, omitSeatId);
	}

	public static final Node addMessaging(Node xmlElement, PushToken pushToken) {
		return buildMessaging(xmlElement, pushToken);
	}

	/**
	 * These forward to the helpers below; MsgIdWriter, DeviceTypeWriter and ProviderWriter call
	 * them.
	 */
	public static final String access$getProviderName(PushToken pushToken) {
		return getProviderName(pushToken);
	}

	public static final String access$getPlatformName(ProductInfo.ProductType productType) {
		return getPlatformName(productType);
	}

	public static final String access$getProviderTag(PushToken pushToken) {
		return getProviderTag(pushToken);
	}

	public static final Node buildApplication(Node xmlElement, ProductInfo productInfo) {
		xmlElement.invoke("application", new Pair[0], new ApplicationBlock(productInfo));
		return xmlElement;
	}

	public static final Node buildSeat(Node xmlElement, SessionInfo sessionInfo, boolean omitSeatId) {
		xmlElement.invoke("seat", new Pair[0], new SeatBody(sessionInfo, omitSeatId));
		return xmlElement;
	}

	public static final Node buildMessaging(Node xmlElement, PushToken pushToken) {
		// The condition given to addNodeIf is false only for PushToken.NoToken, a variant that the
		// provider helpers below reject.
		EcpXmlDsl.addNodeIf(xmlElement, !(pushToken instanceof PushToken.NoToken), "messaging", new MessagingBody(pushToken));
		return xmlElement;
	}

	/**
	 * Firebase and Amazon tokens yield their token value. Any other variant throws
	 * IllegalStateException, and the message names the token.
	 */
	public static final String getProviderName(PushToken pushToken) {
		String token;
		if (pushToken instanceof PushToken.Firebase) {
			token = ((PushToken.Firebase) pushToken).getToken().getValue();
		} else if (pushToken instanceof PushToken.Amazon) {
			token = ((PushToken.Amazon) pushToken).getToken().getValue();
		} else {
			throw new IllegalStateException(("Unexpected provider " + pushToken).toString());
		}
		return token;
	}

	/**
	 * Firebase maps to MSG_GOOGLE and Amazon to MSG_AMAZON; any other variant throws
	 * IllegalStateException.
	 */
	public static final String getProviderTag(PushToken pushToken) {
		String providerTag;
		if (!(pushToken instanceof PushToken.Firebase)) {
			if (pushToken instanceof PushToken.Amazon) {
				providerTag = "MSG_AMAZON";
			} else {
				throw new IllegalStateException(("Unexpected provider " + pushToken).toString());
			}
		} else {
			providerTag = "MSG_GOOGLE";
		}
		return providerTag;
	}

	public static final String getPlatformName(ProductInfo.ProductType productType) {
		String name;
		// PHONE gives MOBILE, and TABLET and TV keep their names. A null type throws
		// NullPointerException on the switch, and any other constant throws
		// NoWhenBranchMatchedException.
		switch (productType) {
			case PHONE:
				name = "MOBILE";
				break;
			case TABLET:
				name = "TABLET";
				break;
			case TV:
				name = "TV";
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}
		return name;
	}
}
