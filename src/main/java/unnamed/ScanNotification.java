/*
 * Supplies the title, text, summary and click behaviour of a scan notification. The title and text
 * come from string resources, and the summary repeats the text. Only a CLICK action yields a
 * result; running it posts an event that opens the antivirus main page, tagged with this class's
 * simple name.
 */
package unnamed;

import com.quanorix.notifications.library.enums.NotificationActionID;

public class ScanNotification extends BaseViewModel{

    @Override
    public ActionResult getAction(NotificationActionID actionID) {
        return actionID == NotificationActionID.CLICK ? createClickAction() : null;
    }

    @Override
    public CharSequence getTitle() {
        return ResourceUtils.getString(Strings.notification_title);
    }

    @Override
    public CharSequence getText() {
        return ResourceUtils.getString(Strings.notification_text);
    }

    @Override
    public CharSequence getSummary() {
        return getText();
    }

    public final ActionResult createClickAction() {
        return new ActionResult() {
            @Override
            public void execute() {
                EventRegistry2.post(OnDemandScanEvents.UI_NAVIGATION_OPEN_ANTIVIRUS_MAIN_PAGE, ScanNotification.class.getSimpleName());
            }
        };
    }
}
