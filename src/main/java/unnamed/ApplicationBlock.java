package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ApplicationBlock extends Lambda implements Function1<XmlElement, Unit> {

	final ProductInfo $applicationData;

	public ApplicationBlock(ProductInfo productInfo) {
		super(1);
		this.$applicationData = productInfo;
	}

	@Override
	public Unit invoke(XmlElement xmlElement) {
		invoke2(xmlElement);
		return Unit.INSTANCE;
	}

	/**
	 * platform and netrole are constants, ANDROID and CLIENT; utm goes through addNonEmptyValue,
	 * the others are always written.
	 */
	public final void invoke2(XmlElement xmlElement) {
		Intrinsics.checkNotNullParameter(xmlElement, "$this$invoke");
		xmlElement.addElement("product", new Attribute[0], new ProductBlock(this.$applicationData));
		xmlElement.addElement("platform", new Attribute[0], PlatformWriter.INSTANCE);
		xmlElement.addElement("devicetype", new Attribute[0], new DeviceTypeWriter(this.$applicationData));
		xmlElement.addElement("netrole", new Attribute[0], NetRoleWriter.INSTANCE);
		xmlElement.addElement("lang", new Attribute[0], new LangWriter(this.$applicationData));
		EcpXmlDsl.addNonEmptyValue(xmlElement, "utm", this.$applicationData.getUtm());
	}
}
