package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * Starts the legacy main activity's pages: its first start shows the home page.
 */
public class StartupHandler {
    public final PageManagerProvider activity;

    public StartupHandler(PageManagerProvider activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        // A restored activity gets its pages back from the fragment manager.
        if (savedInstanceState == null) {
            showHome();
        }
    }

    /** An intent that reaches the activity after all its pages have closed shows the home page again. */
    public void handleIntent(Intent intent) {
        if (activity.getPageManager().getBackStack().size() == 0) {
            showHome();
        }
    }

    public final void showHome() {
        activity.getPageManager().open(new HomeFragment());
    }
}
