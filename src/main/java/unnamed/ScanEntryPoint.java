/*
 * Hilt entry point installed in AppComponent that exposes EntryPointHost.Dependencies and declares
 * nothing further.
 */
package unnamed;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@EntryPoint
@InstallIn(AppComponent.class)
@OriginatingElement(topLevelClass = EntryPointHost.class)
public interface ScanEntryPoint extends EntryPointHost.Dependencies {
}
