package unnamed;

import com.quanorix.tv.next.feature.dashboard.presentation.AcceptEulaUpdateScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component; fills the updated terms screen's injected members.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AcceptEulaUpdateScreen.class)
public interface AcceptEulaUpdateComponent {
    void injectScreen(AcceptEulaUpdateScreen screen);
}
