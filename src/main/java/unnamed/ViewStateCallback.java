/*
 * Callback for enabling or disabling an Android View and for resetting it.
 */
package unnamed;

import android.view.View;

public interface ViewStateCallback {
   void setViewEnabled(View view, boolean enabled);

   void resetView(View view);
}
