/*
 * Fills the application element of a request with five children in the order product, platform,
 * devicetype, netrole and lang. ProductBlock, DeviceTypeWriter and LangWriter are built from the
 * same ProductInfo, while PlatformWriter and NetRoleWriter are shared stateless instances.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.redundent.kotlin.xml.Node;

final class ApplicationBlock extends Lambda<Unit> implements Function1<Node, Unit> {

	final ProductInfo $applicationData;

	public ApplicationBlock(ProductInfo productInfo) {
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
		xmlElement.invoke("product", new Pair[0], new ProductBlock(this.$applicationData));
		xmlElement.invoke("platform", new Pair[0], PlatformWriter.INSTANCE);
		xmlElement.invoke("devicetype", new Pair[0], new DeviceTypeWriter(this.$applicationData));
		xmlElement.invoke("netrole", new Pair[0], NetRoleWriter.INSTANCE);
		xmlElement.invoke("lang", new Pair[0], new LangWriter(this.$applicationData));
		// utm goes last, and it goes through EcpXmlDsl.addNonEmptyValue instead of being written
		// as an unconditional child element.
		EcpXmlDsl.addNonEmptyValue(xmlElement, "utm", this.$applicationData.getUtm());
	}
}
