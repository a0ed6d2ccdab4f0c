package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The container of a screen whose parent and host hold none: it has no host activity.
 */
public class EmptyScreenContainer implements ScreenContainer {
    @Override
    public FragmentActivity getHostActivity() {
        return null;
    }
}
