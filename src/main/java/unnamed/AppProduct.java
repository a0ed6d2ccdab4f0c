package unnamed;

import android.content.Context;

/**
 * The product as the user sees it: the name that the app shows.
 */
public class AppProduct {
    public final Context context;

    public AppProduct(Context context) {
        this.context = context;
    }

    public String displayName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
