/*
 * Fills the os section of a seat with six children in a fixed order: type, version, versionid,
 * lang, architecture and edition. The type and edition writers are shared instances with constant
 * text. The other four read the captured SessionInfo's os data.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.redundent.kotlin.xml.Node;

public final class OsBlock extends Lambda<Unit> implements Function1<Node, Unit> {

	public final SessionInfo $seatData;

	public OsBlock(SessionInfo sessionInfo) {
		super(1);
		this.$seatData = sessionInfo;
	}

	@Override
	public Unit invoke(Node xmlElement) {
		invoke2(xmlElement);
		return Unit.INSTANCE;
	}

	public final void invoke2(Node xmlElement) {
		Intrinsics.checkNotNullParameter(xmlElement, "$this$invoke");
		xmlElement.invoke("type", new Pair[0], OsTypeWriter.INSTANCE);
		xmlElement.invoke("version", new Pair[0], new OsVersionWriter(this.$seatData));
		xmlElement.invoke("versionid", new Pair[0], new OsVersionIdWriter(this.$seatData));
		xmlElement.invoke("lang", new Pair[0], new OsLangWriter(this.$seatData));
		xmlElement.invoke("architecture", new Pair[0], new OsArchWriter(this.$seatData));
		xmlElement.invoke("edition", new Pair[0], OsEditionWriter.INSTANCE);
	}
}
