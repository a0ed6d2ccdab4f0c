package unnamed;

import com.quanorix.tv.next.feature.antiphishing.presentation.AntiphishingSwitchDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component; fills the anti-phishing switch dialog's injected members.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AntiphishingSwitchDialog.class)
public interface AntiphishingSwitchDialogInjector {
    void injectAntiphishingSwitchDialog(AntiphishingSwitchDialog dialog);
}
