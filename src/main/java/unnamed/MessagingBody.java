package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MessagingBody extends Lambda implements Function1<XmlElement, Unit> {

	final PushToken $pushRegistration;

	public MessagingBody(PushToken pushToken) {
		super(1);
		this.$pushRegistration = pushToken;
	}

	@Override
	public Unit invoke(XmlElement xmlElement) {
		invoke2(xmlElement);
		return Unit.INSTANCE;
	}

	/**
	 * Only reached for Firebase or Amazon tokens; both writers throw IllegalStateException for any
	 * other kind.
	 */
	public final void invoke2(XmlElement xmlElement) {
		Intrinsics.checkNotNullParameter(xmlElement, "$this$addIf");
		xmlElement.addElement("msgid", new Attribute[0], new MsgIdWriter(this.$pushRegistration));
		xmlElement.addElement("provider", new Attribute[0], new ProviderWriter(this.$pushRegistration));
	}
}
