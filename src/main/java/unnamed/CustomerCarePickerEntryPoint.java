/*
 * Hilt entry point installed in the fragment component; calling inject with a
 * CustomerCarePickerDialog has the component fill that dialog's injected fields.
 */
package unnamed;

import com.quanorix.tv.next.feature.settings.presentation.CustomerCarePickerDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CustomerCarePickerDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomerCarePickerEntryPoint {
    void inject(CustomerCarePickerDialog customerCarePickerDialog);
}
