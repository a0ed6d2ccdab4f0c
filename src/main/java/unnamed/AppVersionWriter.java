/*
 * Puts the captured ProductInfo's version string into an XML node as its text. ProductBlock
 * creates one for each version element it writes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.redundent.kotlin.xml.Node;

public final class AppVersionWriter extends Lambda<Unit> implements Function1<Node, Unit> {

	public final ProductInfo $applicationData;

	public AppVersionWriter(ProductInfo productInfo) {
		super(1);
		this.$applicationData = productInfo;
	}

	@Override
	public Unit invoke(Node xmlElement) {
		invoke2(xmlElement);
		return Unit.INSTANCE;
	}

	/**
	 * checkNotNullParameter throws if the node is null, before the version is read.
	 */
	public final void invoke2(Node xmlElement) {
		Intrinsics.checkNotNullParameter(xmlElement, "$this$invoke");
		xmlElement.text(this.$applicationData.getVersion());
	}
}
