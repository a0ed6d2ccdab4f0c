/*
 * Sets the fixed text ANDROID as the OS type. OsBlock passes the shared stateless INSTANCE for the
 * type element.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.redundent.kotlin.xml.Node;

public final class OsTypeWriter extends Lambda<Unit> implements Function1<Node, Unit> {

	public static final OsTypeWriter INSTANCE = new OsTypeWriter();

	public OsTypeWriter() {
		super(1);
	}

	@Override
	public Unit invoke(Node xmlElement) {
		invoke2(xmlElement);
		return Unit.INSTANCE;
	}

	public final void invoke2(Node xmlElement) {
		Intrinsics.checkNotNullParameter(xmlElement, "$this$invoke");
		xmlElement.text("ANDROID");
	}
}
