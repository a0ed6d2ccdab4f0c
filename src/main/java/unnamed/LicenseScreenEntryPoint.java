package unnamed;

import com.quanorix.tv.next.feature.licensing.presentation.LicenseScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which LicenseScreen has its members injected from FragmentComponent.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = LicenseScreen.class)
@GeneratedEntryPoint
public interface LicenseScreenEntryPoint {
    void inject(LicenseScreen licenseScreen);
}
