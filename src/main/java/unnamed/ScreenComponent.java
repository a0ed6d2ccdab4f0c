package unnamed;

import com.quanorix.tv.next.feature.antivirus.presentation.AntivirusPermissionScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent; injectScreen fills the antivirus permission screen's
 * injected members.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ScreenComponent {
    void injectScreen(AntivirusPermissionScreen screen);
}
