package unnamed;

import android.content.Context;
import android.os.UserManager;

/**
 * Tells whether the app runs in a work (managed) profile, where the device's owner and not the
 * user rules the accessibility service and the browsers.
 */
public class WorkProfileDetector {
    public final Context context;

    public WorkProfileDetector(Context context) {
        this.context = context;
    }

    public boolean check() {
        UserManager userManager = context.getSystemService(UserManager.class);
        return userManager != null && userManager.isManagedProfile();
    }
}
