/*
 * Fills the product element inside the application section with code, version, dealcode and
 * milestone, in that order. The first three writers read the captured ProductInfo. milestone
 * always gets the constant GA from the shared AppMilestoneWriter.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.redundent.kotlin.xml.Node;

public final class ProductBlock extends Lambda<Unit> implements Function1<Node, Unit> {

	public final ProductInfo $applicationData;

	public ProductBlock(ProductInfo productInfo) {
		super(1);
		this.$applicationData = productInfo;
	}

	@Override
	public Unit invoke(Node xmlElement) {
		invoke2(xmlElement);
		return Unit.INSTANCE;
	}

	public final void invoke2(Node xmlElement) {
		Intrinsics.checkNotNullParameter(xmlElement, "$this$invoke");
		xmlElement.invoke("code", new Pair[0], new AppCodeWriter(this.$applicationData));
		xmlElement.invoke("version", new Pair[0], new AppVersionWriter(this.$applicationData));
		xmlElement.invoke("dealcode", new Pair[0], new AppDealCodeWriter(this.$applicationData));
		xmlElement.invoke("milestone", new Pair[0], AppMilestoneWriter.INSTANCE);
	}
}
