package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared instance; virt is always written as VT_NONE.
 */
public final class VirtWriter extends Lambda<Unit> implements Function1<XmlElement, Unit> {

	public static final VirtWriter INSTANCE = new VirtWriter();

	public VirtWriter() {
		super(1);
	}

	@Override
	public Unit invoke(XmlElement xmlElement) {
		invoke2(xmlElement);
		return Unit.INSTANCE;
	}

	public final void invoke2(XmlElement xmlElement) {
		Intrinsics.checkNotNullParameter(xmlElement, "$this$invoke");
		xmlElement.unaryPlus("VT_NONE");
	}
}
