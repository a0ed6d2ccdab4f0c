package unnamed;

import android.content.Context;

/**
 * What a threat needs to tell the module of the device it sits in: the application's context.
 */
public class ModuleContext {
    public final Context context;

    public ModuleContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
