/*
 * Writes the push token's value into the msgid node through getProviderName. That helper accepts
 * only Firebase and Amazon tokens and throws IllegalStateException for anything else.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.redundent.kotlin.xml.Node;

public final class MsgIdWriter extends Lambda<Unit> implements Function1<Node, Unit> {

	public final PushToken $pushRegistration;

	public MsgIdWriter(PushToken pushToken) {
		super(1);
		this.$pushRegistration = pushToken;
	}

	@Override
	public Unit invoke(Node xmlElement) {
		invoke2(xmlElement);
		return Unit.INSTANCE;
	}

	public final void invoke2(Node xmlElement) {
		Intrinsics.checkNotNullParameter(xmlElement, "$this$invoke");
		xmlElement.text(EcpRequestBuildersKt.access$getProviderName(this.$pushRegistration));
	}
}
