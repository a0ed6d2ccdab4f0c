/*
 * Hilt entry point installed in the fragment component that declares member injection for
 * ProtectedBrowsersScreen; OriginatingElement ties this interface to that screen class.
 */
package unnamed;

import com.quanorix.tv.next.feature.antiphishing.presentation.ProtectedBrowsersScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ProtectedBrowsersScreen.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProtectedBrowsersScreenEntryPoint {
    void inject(ProtectedBrowsersScreen screen);
}
