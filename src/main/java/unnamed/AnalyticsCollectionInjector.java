package unnamed;

import com.quanorix.tv.next.feature.wizard.presentation.AnalyticsCollectionScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in HiltComponent that injects dependencies into AnalyticsCollectionScreen.
 */
@InstallIn({HiltComponent.class})
@OriginatingElement(topLevelClass = AnalyticsCollectionScreen.class)
@GeneratedEntryPoint
public interface AnalyticsCollectionInjector {
    void inject(AnalyticsCollectionScreen screen);
}
