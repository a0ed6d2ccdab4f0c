package unnamed;

import com.quanorix.tv.next.feature.antivirus.presentation.AntivirusSettingsScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent. It injects the antivirus settings screen's
 * fields (through AntivirusSettingsMembersInjector).
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AntivirusSettingsScreen.class)
public interface AntivirusSettingsScreen_GeneratedInjector {
    void injectAntivirusSettingsScreen(AntivirusSettingsScreen screen);
}
