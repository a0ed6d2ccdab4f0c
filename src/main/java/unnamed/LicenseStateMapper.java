/*
 * Maps a license state to its trial flag. ProtectionState passes this Boolean to computeState as
 * the isLicensed input.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseStateMapper implements Function {

    public static final LicenseStateMapper INSTANCE = new LicenseStateMapper();

    public final Boolean isLicensed(LicenseViewModel.LicenseState licenseState) {
        Intrinsics.checkNotNullParameter(licenseState, "it");
        // For example, a state whose isTrial is false yields false, and computeState then returns
        // NOT_ACTIVE once the feature is available and set up.
        return licenseState.isTrial();
    }

    @Override
    public Object apply(Object obj) {
        return isLicensed((LicenseViewModel.LicenseState) obj);
    }
}
