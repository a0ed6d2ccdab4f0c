/*
 * Supplies the texts and click behaviour for one notification: the title, body and button text
 * come from string resources, and a click action posts a navigation event.
 */
package unnamed;

import com.quanorix.notifications.library.enums.NotificationActionID;

public class AppNotificationTemplate extends BaseViewModel {

    @Override
    public CharSequence getTitle() {
        return ResourceUtils.getString(Strings.TITLE);
    }

    @Override
    public CharSequence getText() {
        return ResourceUtils.getString(Strings.TEXT);
    }

    @Override
    public CharSequence getButtonText() {
        return ResourceUtils.getString(Strings.BUTTON);
    }

    @Override
    public ActionResult getAction(NotificationActionID actionID) {
        // Only CLICK has an action; any other ID, or null, yields null. The event is posted when
        // execute runs, not when the action is fetched.
        if (actionID == NotificationActionID.CLICK) {
            return new ActionResult() {
                @Override
                public void execute() {
                    EventRegistry2.post(ScanEventKeys.UI_NAVIGATION_OPEN_ANTIVIRUS_ADVANCED_SETTINGS);
                }
            };
        }

        return null;
    }
}
