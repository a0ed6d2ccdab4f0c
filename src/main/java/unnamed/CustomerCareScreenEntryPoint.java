package unnamed;

import com.quanorix.tv.next.feature.settings.presentation.CustomerCareScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent. inject fills the members of the given screen from
 * that component.
 */
@OriginatingElement(topLevelClass = CustomerCareScreen.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CustomerCareScreenEntryPoint {
    void inject(CustomerCareScreen customerCareScreen);
}
