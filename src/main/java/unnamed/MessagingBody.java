/*
 * Fills the messaging element, which buildMessaging requests only for tokens other than
 * PushToken.NoToken. msgid gets the token value and provider gets its tag, both from the same
 * captured PushToken.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.redundent.kotlin.xml.Node;

final class MessagingBody extends Lambda<Unit> implements Function1<Node, Unit> {

	final PushToken $pushRegistration;

	public MessagingBody(PushToken pushToken) {
		super(1);
		this.$pushRegistration = pushToken;
	}

	@Override
	public Unit invoke(Node xmlElement) {
		invoke2(xmlElement);
		return Unit.INSTANCE;
	}

	public final void invoke2(Node xmlElement) {
		Intrinsics.checkNotNullParameter(xmlElement, "$this$addIf");
		// Both writers throw IllegalStateException for a token that is neither Firebase nor
		// Amazon.
		xmlElement.invoke("msgid", new Pair[0], new MsgIdWriter(this.$pushRegistration));
		xmlElement.invoke("provider", new Pair[0], new ProviderWriter(this.$pushRegistration));
	}
}
