package unnamed;

import android.app.Activity;

import com.quanorix.commongui.gui.common.fragments.BaseDialogFragment;

/**
 * Drives a detached dialog that DialogActivity shows by the controller's class (its extra
 * DETACHED_DIALOG_NAME): it holds the dialog's view part, follows the activity's life, and closes
 * the dialog through its host.
 */
public abstract class DialogController {
    public final BaseDialogFragment fragment;
    public Activity activity;
    public DialogHost host;

    public DialogController(BaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    public BaseDialogFragment getFragment() {
        return fragment;
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    public void attachHost(DialogHost host) {
        this.host = host;
    }

    public void initialize() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void release() {
        activity = null;
        host = null;
    }

    /** Back closes the dialog. */
    public void handleBackPressed() {
        dismiss();
    }

    public void dismiss() {
        if (host != null) {
            host.onDismiss();
        }
    }

    public void saveState(FlagBuilder state) {
    }

    public void restoreState(ControllerState state) {
    }

    /** What the dialog needs access to, and how: none by default. */
    public Object getAccessTarget() {
        return null;
    }

    public Object getAccessMode() {
        return null;
    }
}
