package unnamed;

import com.quanorix.next.feature.testingconfig.presentation.ExternalConfigPage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component; fills the test configuration page's injected
 * members.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ExternalConfigPage.class)
public interface ExternalConfigPageInjector {
    void injectExternalConfigPage(ExternalConfigPage page);
}
