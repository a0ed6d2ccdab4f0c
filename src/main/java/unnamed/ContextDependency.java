package unnamed;

import android.content.Context;

/**
 * The application's context, as a dependency.
 */
public class ContextDependency {
    public final Context context;

    public ContextDependency(Context context) {
        this.context = context;
    }
}
