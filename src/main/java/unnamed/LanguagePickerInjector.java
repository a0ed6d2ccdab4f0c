/*
 * Hilt-generated entry point installed in the fragment component, through which that component
 * injects a LanguagePickerDialog.
 */
package unnamed;

import com.quanorix.tv.next.feature.settings.presentation.LanguagePickerDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LanguagePickerDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LanguagePickerInjector {
   void injectLanguagePickerDialog(LanguagePickerDialog dialog);
}
