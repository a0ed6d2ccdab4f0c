package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the legacy TV activities that host pages: the pages go into the activity's own fragment
 * manager.
 */
public abstract class BaseTvActivity extends FragmentActivity {
    public FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }
}
