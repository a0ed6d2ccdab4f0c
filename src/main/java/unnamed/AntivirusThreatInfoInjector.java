package unnamed;

import com.quanorix.tv.next.feature.antivirus.presentation.AntivirusThreatInfoScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in InjectionComponent; injectScreen fills the given screen's injected members.
 */
@GeneratedEntryPoint
@InstallIn({InjectionComponent.class})
@OriginatingElement(topLevelClass = AntivirusThreatInfoScreen.class)
public interface AntivirusThreatInfoInjector {
    void injectScreen(AntivirusThreatInfoScreen screen);
}
