/*
 * Declares a Hilt entry point installed in the fragment component; its single inject method lets
 * the generated component fill the injected members of an AboutScreen.
 */
package unnamed;

import com.quanorix.tv.next.feature.settings.presentation.AboutScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutScreen.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AboutScreenEntryPoint {
  void inject(AboutScreen globalReference);
}
