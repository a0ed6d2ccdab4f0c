package unnamed;

import com.quanorix.tv.next.feature.dashboard.presentation.DashboardScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component; fills the dashboard screen's injected members.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = DashboardScreen.class)
public interface DashboardScreenInjector {
    void injectDashboardScreen(DashboardScreen screen);
}
