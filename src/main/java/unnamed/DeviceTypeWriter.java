/*
 * Writes the device type of the captured ProductInfo into an XML node. It maps the ProductType
 * through getPlatformName, so PHONE becomes MOBILE while TABLET and TV keep their names.
 * ApplicationBlock uses it for devicetype.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.redundent.kotlin.xml.Node;

public final class DeviceTypeWriter extends Lambda<Unit> implements Function1<Node, Unit> {

	public final ProductInfo $applicationData;

	public DeviceTypeWriter(ProductInfo productInfo) {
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
		xmlElement.text(EcpRequestBuildersKt.access$getPlatformName(this.$applicationData.getType()));
	}
}
