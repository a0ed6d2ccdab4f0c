/*
 * Hilt entry point that lets AppComponent inject the members of MainApplication.
 */
package unnamed;

import com.quanorix.app.tvsecurity.main.MainApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({AppComponent.class})
@OriginatingElement(topLevelClass = MainApplication.class)
@GeneratedEntryPoint
public interface MainApplicationEntryPoint {
    // Fills MainApplication's injected fields from AppComponent.
    void inject(MainApplication mainApplication);
}
