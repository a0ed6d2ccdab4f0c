package unnamed;

import android.content.Context;

/**
 * A component bound to the application's context.
 */
public class AppContextComponent {
    public final Context context;

    public AppContextComponent(Context context) {
        this.context = context;
    }
}
