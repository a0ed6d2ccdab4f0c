/*
 * Holds two attribute factories, one shared and one for APK samples, as a plain value object; the
 * constructor rejects null for either through Kotlin's parameter null checks before assigning
 * them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CharonAttributes {
    public final CommonCharonAttributesFactory commonAttributesFactory;
    public final ApkSampleCharonAttributesFactory apkSampleAttributesFactory;

    public CharonAttributes(CommonCharonAttributesFactory commonCharonAttributesFactory, ApkSampleCharonAttributesFactory apkSampleCharonAttributesFactory) {
        super();
        Intrinsics.checkNotNullParameter(commonCharonAttributesFactory, "commonCharonAttributesFactory");
        Intrinsics.checkNotNullParameter(apkSampleCharonAttributesFactory, "apkSampleCharonAttributesFactory");
        this.commonAttributesFactory = commonCharonAttributesFactory;
        this.apkSampleAttributesFactory = apkSampleCharonAttributesFactory;
    }
}
