package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Where the app's legacy screens are shown: the activity that hosts them.
 */
public interface ScreenContainer {
    FragmentActivity getHostActivity();
}
