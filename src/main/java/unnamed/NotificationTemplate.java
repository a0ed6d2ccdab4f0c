/*
 * Notification content whose title and message come from string resources and whose summary
 * repeats the message. Only a CLICK action gets a handler, which dispatches NOTIFICATION_ACTION
 * when performed; every other action id yields null.
 */
package unnamed;

import com.quanorix.notifications.library.enums.NotificationActionID;

public class NotificationTemplate extends BaseViewModel {
    @Override
    public CharSequence getTitle() {
        return TextResources.getText(Strings.notification_title);
    }

    @Override
    public CharSequence getMessage() {
        return TextResources.getText(Strings.notification_message);
    }

    @Override
    public CharSequence getSummary() {
        return getMessage();
    }

    @Override
    public ActionResult createActionHandler(NotificationActionID actionId) {
        if (actionId == NotificationActionID.CLICK) {
            return new ActionResult() {
                @Override
                public void perform() {
                    EventRegistry2.dispatch(AppEvents.NOTIFICATION_ACTION);
                }
            };
        }
        return null;
    }
}
