package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared instance; netrole is always written as CLIENT.
 */
public final class NetRoleWriter extends Lambda implements Function1<XmlElement, Unit> {

	public static final NetRoleWriter INSTANCE = new NetRoleWriter();

	public NetRoleWriter() {
		super(1);
	}

	@Override
	public Unit invoke(XmlElement xmlElement) {
		invoke2(xmlElement);
		return Unit.INSTANCE;
	}

	public final void invoke2(XmlElement xmlElement) {
		Intrinsics.checkNotNullParameter(xmlElement, "$this$invoke");
		xmlElement.unaryPlus("CLIENT");
	}
}
