package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's activities: a FragmentActivity, optionally with a content layout that is set
 * when the activity is created.
 */
public abstract class BaseActivity extends FragmentActivity {

    public BaseActivity() {
        super();
    }

    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}
