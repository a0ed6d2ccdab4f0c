package unnamed;

import com.quanorix.tv.next.feature.settings.presentation.CustomerCareScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in ScreenComponent. inject fills the members of the given screen from
 * that component.
 */
@OriginatingElement(topLevelClass = CustomerCareScreen.class)
@InstallIn(ScreenComponent.class)
@GeneratedEntryPoint
public interface CustomerCareScreenEntryPoint {
    void inject(CustomerCareScreen customerCareScreen);
}
