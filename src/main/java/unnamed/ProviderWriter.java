/*
 * Writes the provider tag for the captured push token into an XML node through getProviderTag. The
 * tag is MSG_GOOGLE for Firebase and MSG_AMAZON for Amazon, and any other token throws
 * IllegalStateException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.redundent.kotlin.xml.Node;

public final class ProviderWriter extends Lambda<Unit> implements Function1<Node, Unit> {

	public final PushToken $pushRegistration;

	public ProviderWriter(PushToken pushToken) {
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
		xmlElement.text(EcpRequestBuildersKt.access$getProviderTag(this.$pushRegistration));
	}
}
