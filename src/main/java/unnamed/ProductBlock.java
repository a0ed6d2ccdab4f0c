package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductBlock extends Lambda implements Function1<XmlElement, Unit> {

	public final ProductInfo $applicationData;

	public ProductBlock(ProductInfo productInfo) {
		super(1);
		this.$applicationData = productInfo;
	}

	@Override
	public Unit invoke(XmlElement xmlElement) {
		invoke2(xmlElement);
		return Unit.INSTANCE;
	}

	/**
	 * code, version and dealcode come from the product data; milestone is always the constant GA.
	 */
	public final void invoke2(XmlElement xmlElement) {
		Intrinsics.checkNotNullParameter(xmlElement, "$this$invoke");
		xmlElement.addElement("code", new Attribute[0], new AppCodeWriter(this.$applicationData));
		xmlElement.addElement("version", new Attribute[0], new AppVersionWriter(this.$applicationData));
		xmlElement.addElement("dealcode", new Attribute[0], new AppDealCodeWriter(this.$applicationData));
		xmlElement.addElement("milestone", new Attribute[0], AppMilestoneWriter.INSTANCE);
	}
}
