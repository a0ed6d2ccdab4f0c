package unnamed;

import com.quanorix.tv.next.feature.antivirus.presentation.AntivirusUnresolvedScanScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component; fills the unresolved threats screen's injected
 * members.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AntivirusUnresolvedScanScreen.class)
public interface AntivirusUnresolvedScanScreenInjector {
    void injectAntivirusUnresolvedScanScreen(AntivirusUnresolvedScanScreen screen);
}
