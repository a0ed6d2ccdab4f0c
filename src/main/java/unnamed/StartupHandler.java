package unnamed;

import androidx.fragment.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts the legacy main activity's pages: its first start shows the home page, and an event that
 * the app shows the user (EventBus.post) its page.
 */
public class StartupHandler {
    public static final String KEY_EVENT = "KEY_EVENT";
    public static final String KEY_EVENT_ARGS = "KEY_EVENT_ARGS";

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
        if (BootUpScanCompleted.class.getName().equals(intent.getStringExtra(KEY_EVENT))) {
            activity.getPageManager().open(BootUpScanCompleted.createPage(intent.getBundleExtra(KEY_EVENT_ARGS)));
        } else if (isPage(intent.getStringExtra(KEY_EVENT))) {
            // a page that a handler opens (Navigator.openScreen)
            try {
                activity.getPageManager().open((Fragment) Class.forName(intent.getStringExtra(KEY_EVENT)).newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        } else if (activity.getPageManager().getBackStack().size() == 0) {
            showHome();
        }
    }

    /** Whether the event is a legacy page itself. */
    public static boolean isPage(String event) {
        try {
            return event != null && PageScreen.class.isAssignableFrom(Class.forName(event));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public final void showHome() {
        activity.getPageManager().open(new HomeFragment());
    }
}
