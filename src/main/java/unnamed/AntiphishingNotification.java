/*
 * Notification model for the antiphishing feature that turns action IDs into navigation actions.
 * The constructor subscribes for an AntiphishingNavigator and keeps it in a field. handleAction
 * wraps a navigator action for ACCEPT, CLICK or DETAIL and passes it to createAction, while
 * getActions offers only ACCEPT and DETAIL as buttons. Title, description and button text are read
 * from string resources on each call.
 */
package unnamed;

import com.quanorix.notifications.library.enums.NotificationActionID;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AntiphishingNotification extends BaseViewModel implements ActionHandler, ActionHandlerAware {
    public AntiphishingNavigator antiphishingNavigator;

    public AntiphishingNotification() {
        // The field is filled whenever requestDependency emits; until then it is null and
        // handleAction throws for each ID it handles.
        requestDependency(AntiphishingNavigator.class).subscribe(navigator -> this.antiphishingNavigator = navigator);
    }

    @Override
    public ActionResult createAction(Function0 callback) {
        // Uses the interface's default createAction body through its DefaultImpls class.
        return ActionHandler.DefaultImpls.createAction(this, callback);
    }

    @Override
    public ActionResult handleAction(NotificationActionID actionID) {
        Intrinsics.checkNotNullParameter(actionID, "actionID");
        ActionResult actionResult = null;
        AntiphishingNavigator antiphishingNavigator = null;
        // IDs other than ACCEPT, CLICK and DETAIL match no case and leave actionResult null, so
        // callers must accept a null result.
        switch (actionID) {
            case ACCEPT:
                AntiphishingNavigator antiphishingNavigator2 = this.antiphishingNavigator;
                if (antiphishingNavigator2 != null) {
                    antiphishingNavigator = antiphishingNavigator2;
                } else {
                    // This call throws, so an unset navigator never reaches the action below.
                    Intrinsics.throwUninitializedPropertyAccessException("antiphishingUINavigator");
                }
                // ACCEPT wraps the navigator in OpenAccessibilitySettingsAction; CLICK and DETAIL
                // below use the page and detail actions in the same way.
                actionResult = createAction(new OpenAccessibilitySettingsAction(antiphishingNavigator));
                break;
            case CLICK:
                AntiphishingNavigator antiphishingNavigator3 = this.antiphishingNavigator;
                if (antiphishingNavigator3 != null) {
                    antiphishingNavigator = antiphishingNavigator3;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("antiphishingUINavigator");
                }
                actionResult = createAction(new OpenAccessibilityPageAction(antiphishingNavigator));
                break;
            case DETAIL:
                AntiphishingNavigator antiphishingNavigator4 = this.antiphishingNavigator;
                if (antiphishingNavigator4 != null) {
                    antiphishingNavigator = antiphishingNavigator4;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("antiphishingUINavigator");
                }
                actionResult = createAction(new OpenAccessibilityDetailAction(antiphishingNavigator));
                break;
        }
        return actionResult;
    }

    @Override
    public List<NotificationActionItem> getActions() {
        // CLICK is handled above but has no button here; the list order puts ACCEPT before DETAIL.
        return CollectionsKt.listOf(new NotificationActionItem(NotificationActionID.ACCEPT, ActionLabelResources.accept_action_label, ActionIconResources.accept_action_icon), new NotificationActionItem(NotificationActionID.DETAIL, ActionLabelResources.detail_action_label, ActionIconResources.detail_action_icon));
    }

    @Override
    public CharSequence getTitle() {
        String string = ResourceUtils.getString(StringResources.notification_title);
        // A null from getString throws here rather than reaching the notification; the description
        // and button text are checked the same way.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public CharSequence getDescription() {
        String string = ResourceUtils.getString(StringResources.notification_description);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public CharSequence getButtonText() {
        String string = ResourceUtils.getString(StringResources.notification_button);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
