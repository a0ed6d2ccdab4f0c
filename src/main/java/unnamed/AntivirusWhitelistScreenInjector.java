package unnamed;

import com.quanorix.tv.next.feature.antivirus.presentation.AntivirusWhitelistScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent; HiltInjectedFragment injects the whitelist
 * screen through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AntivirusWhitelistScreen.class)
public interface AntivirusWhitelistScreenInjector {
    void injectAntivirusWhitelistScreen(AntivirusWhitelistScreen screen);
}
