/*
 * Writes the string value of the captured AssociationType into an XML node. AssociationBody uses
 * it for the assoctype element, which it always writes first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.redundent.kotlin.xml.Node;

public final class AssocTypeWriter extends Lambda<Unit> implements Function1<Node, Unit> {

	/**
	 * Captured at construction, because a new writer is built for each request body.
	 */
	public final AssociationType $associationType;

	public AssocTypeWriter(AssociationType associationType) {
		super(1);
		this.$associationType = associationType;
	}

	@Override
	public Unit invoke(Node xmlElement) {
		invoke2(xmlElement);
		return Unit.INSTANCE;
	}

	public final void invoke2(Node xmlElement) {
		Intrinsics.checkNotNullParameter(xmlElement, "$this$invoke");
		xmlElement.text(this.$associationType.getValue());
	}
}
