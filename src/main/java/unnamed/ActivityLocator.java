/*
 * Finds the HostActivity for the current composition. A value provided through LocalActivity wins;
 * otherwise the LocalContext is unwrapped through its ContextWrapper chain.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ActivityLocator {
    public static final ActivityLocator INSTANCE = new ActivityLocator();
    /**
     * Compared with structural equality. Its default is null, so findActivity falls back to the
     * context walk when nothing is provided.
     */
    public static final ProvidableCompositionLocal LocalActivity = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), NullActivityProvider.INSTANCE);

    public final HostActivity findActivity(Composer composer, int i) {
        composer.startReplaceableGroup(1418020823);
        // The replaceable group started above must be closed by endReplaceableGroup on every path,
        // which is why there is a single return after it.
        HostActivity activity = (HostActivity) composer.consume(LocalActivity);
        if (activity == null) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Unwrap context wrappers until the hosting activity is found
            while (true) {
                // This runs before the HostActivity test, so a HostActivity that is not a
                // ContextWrapper is never returned. Any plain Context ends the walk with null.
                if (!(context instanceof ContextWrapper)) {
                    context = null;
                    break;
                }
                if (context instanceof HostActivity) {
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            activity = (HostActivity) context;
        }
        composer.endReplaceableGroup();
        return activity;
    }
}
