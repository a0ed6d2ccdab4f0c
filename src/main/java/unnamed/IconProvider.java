package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * The icons of the installed applications.
 */
public class IconProvider {
    public final Context context;

    public IconProvider(Context context) {
        this.context = context;
    }

    /** The application's icon; null for no package, or one that is not installed. */
    public Drawable getAppIcon(String packageName) {
        if (packageName == null) {
            return null;
        }
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
