package unnamed;

import com.quanorix.tv.next.main.presentation.UserConsentDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component; fills the consent dialog's injected members.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = UserConsentDialog.class)
public interface UserConsentDialogInjector {
    void injectUserConsentDialog(UserConsentDialog dialog);
}
