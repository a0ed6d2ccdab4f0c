package unnamed;

import android.content.Context;
import android.content.Intent;

import com.quanorix.notifications.library.enums.NotificationActionID;
import com.quanorix.tv.next.feature.antivirus.presentation.MissingPermissionsActivity;

/**
 * The model of the notification that a feature misses permissions (MISSING_PERMISSION, with the
 * feature in FEATURE): its click opens the screens of the missing permissions.
 */
public class MissingPermissionNotification extends BaseViewModel {

    @Override
    public CharSequence getTitle() {
        return ResourceUtils.getString(Strings.missing_permission_title);
    }

    @Override
    public CharSequence getText() {
        return ResourceUtils.getString(Strings.missing_permission_text);
    }

    @Override
    public CharSequence getSubText() {
        return getText();
    }

    @Override
    public ActionResult getAction(NotificationActionID actionID) {
        if (actionID != NotificationActionID.CLICK) {
            return null;
        }
        return new ActionResult() {
            @Override
            public void execute() {
                Context context = AppContextHolder.getContext();
                context.startActivity(MissingPermissionsActivity.Companion.createIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        };
    }
}
