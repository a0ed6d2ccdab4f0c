package unnamed;

import com.quanorix.tv.next.feature.wizard.presentation.AcceptEulaScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component; fills the EULA screen's injected members.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AcceptEulaScreen.class)
public interface AcceptEulaScreenInjector {
    void injectAcceptEulaScreen(AcceptEulaScreen screen);
}
