package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppVersionWriter extends Lambda implements Function1<XmlElement, Unit> {

	public final ProductInfo $applicationData;

	public AppVersionWriter(ProductInfo productInfo) {
		super(1);
		this.$applicationData = productInfo;
	}

	@Override
	public Unit invoke(XmlElement xmlElement) {
		invoke2(xmlElement);
		return Unit.INSTANCE;
	}

	public final void invoke2(XmlElement xmlElement) {
		Intrinsics.checkNotNullParameter(xmlElement, "$this$invoke");
		// Writes the product version as read when the writer runs, not when it was created.
		xmlElement.unaryPlus(this.$applicationData.getVersion());
	}
}
