package unnamed;

import com.quanorix.tv.next.main.presentation.LauncherAppScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in HiltComponent. injectLauncherAppScreen fills the screen's injected
 * members.
 */
@InstallIn(HiltComponent.class)
@OriginatingElement(topLevelClass = LauncherAppScreen.class)
@GeneratedEntryPoint
public interface LauncherAppScreenEntryPoint {
    void injectLauncherAppScreen(LauncherAppScreen arg0);
}
