package unnamed;

import com.quanorix.tv.next.feature.wizard.presentation.AnalyticsCollectionScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component that injects dependencies into AnalyticsCollectionScreen.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AnalyticsCollectionScreen.class)
@GeneratedEntryPoint
public interface AnalyticsCollectionInjector {
    void inject(AnalyticsCollectionScreen screen);
}
