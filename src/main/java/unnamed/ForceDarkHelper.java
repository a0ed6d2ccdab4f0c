/*
 * Turns off Android's automatic force-dark rendering for a single view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

public final class ForceDarkHelper {

    public static final ForceDarkHelper INSTANCE = new ForceDarkHelper();

    /**
     * setForceDarkAllowed exists only from API 29, so callers must check the SDK level before
     * calling.
     */
    @RequiresApi(29)
    @DoNotInline
    public final void disallowForceDark(@NotNull View view) {
        view.setForceDarkAllowed(false);
    }
}
