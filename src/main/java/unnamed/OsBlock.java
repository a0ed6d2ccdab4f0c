package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OsBlock extends Lambda implements Function1<XmlElement, Unit> {

	public final SessionInfo $seatData;

	public OsBlock(SessionInfo sessionInfo) {
		super(1);
		this.$seatData = sessionInfo;
	}

	@Override
	public Unit invoke(XmlElement xmlElement) {
		invoke2(xmlElement);
		return Unit.INSTANCE;
	}

	/**
	 * type and edition are constants, ANDROID and MOBILE; version, versionid, lang and
	 * architecture come from the seat's OS data at invoke time.
	 */
	public final void invoke2(XmlElement xmlElement) {
		Intrinsics.checkNotNullParameter(xmlElement, "$this$invoke");
		xmlElement.addElement("type", new Attribute[0], OsTypeWriter.INSTANCE);
		xmlElement.addElement("version", new Attribute[0], new OsVersionWriter(this.$seatData));
		xmlElement.addElement("versionid", new Attribute[0], new OsVersionIdWriter(this.$seatData));
		xmlElement.addElement("lang", new Attribute[0], new OsLangWriter(this.$seatData));
		xmlElement.addElement("architecture", new Attribute[0], new OsArchWriter(this.$seatData));
		xmlElement.addElement("edition", new Attribute[0], OsEditionWriter.INSTANCE);
	}
}
