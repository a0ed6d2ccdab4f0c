package unnamed;

import com.quanorix.tv.next.feature.antiphishing.presentation.ProtectedBrowsersScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ProtectedBrowsersScreen.class)
@GeneratedEntryPoint
@InstallIn(dg3.class)
public interface ProtectedBrowsersScreenEntryPoint {
    void inject(ProtectedBrowsersScreen screen);
}
