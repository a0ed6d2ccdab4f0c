package unnamed;

import com.quanorix.notifications.library.enums.NotificationActionID;

import kotlin.jvm.functions.Function0;

/**
 * A legacy notification's model whose click and buttons run actions: onAction (or handleAction,
 * as a model names it) gives the action for what the user did, null for none, and createAction
 * (or handleAction) makes what a button does into the action that runs when it is pressed.
 */
public interface ActionHandler {
    default ActionResult createAction(Function0 action) {
        return DefaultImpls.createAction(this, action);
    }

    default ActionResult handleAction(Function0 action) {
        return DefaultImpls.handleAction(this, action);
    }

    default ActionResult handleAction(NotificationActionID actionId) {
        return null;
    }

    default ActionResult onAction(NotificationActionID actionId) {
        return handleAction(actionId);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static ActionResult createAction(ActionHandler handler, Function0 action) {
            return new ActionResult() {
                @Override
                public void execute() {
                    action.invoke();
                }
            };
        }

        public static ActionResult handleAction(ActionHandler handler, Function0 action) {
            return createAction(handler, action);
        }
    }
}
