package unnamed;

import com.quanorix.tv.next.feature.antivirus.presentation.AntivirusThreatInfoScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent; injectScreen fills the given screen's injected members.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AntivirusThreatInfoScreen.class)
public interface AntivirusThreatInfoInjector {
    void injectScreen(AntivirusThreatInfoScreen screen);
}
