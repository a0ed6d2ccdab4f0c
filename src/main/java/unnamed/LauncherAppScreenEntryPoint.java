package unnamed;

import com.quanorix.tv.next.main.presentation.LauncherAppScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component. injectLauncherAppScreen fills the screen's injected
 * members.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LauncherAppScreen.class)
@GeneratedEntryPoint
public interface LauncherAppScreenEntryPoint {
    void injectLauncherAppScreen(LauncherAppScreen arg0);
}
