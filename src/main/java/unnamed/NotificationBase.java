package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.quanorix.framework.commands.Handler;
import com.quanorix.notifications.library.enums.NotificationActionID;

/**
 * A notification of the legacy notification framework, known by its key (under which the
 * notifications' registry (NotificationRegistry) holds the model that gives its texts and buttons) and its id on the
 * device. show() posts it with its current extras and severity, built by NotificationFactory, and
 * hide() takes it away. While it is shown, what the user does with it (NOTIFICATION_ACTION, which
 * NotificationIntentHandler and NotificationActionReceiver post with its id) reaches onAction,
 * which runs its model's action.
 */
public class NotificationBase {
    public final String name;
    public final int id;
    public Bundle extras = new Bundle();
    public NotificationType severity = NotificationType.INFORMATION;
    public boolean visible;
    public BaseViewModel model;
    public final NotificationFactory factory = new NotificationFactory();

    public NotificationBase(String name, int id) {
        this.name = name;
        this.id = id;
    }

    /** A notification whose id follows from its key. */
    public NotificationBase(String name) {
        this(name, name.hashCode());
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    /** The severity that the notification's model reads back. */
    public void registerCallback(NotificationType severity) {
        this.severity = severity;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Posts the notification, or posts it again with what changed; nothing when the registry holds
     * no notification model under its key.
     */
    public void show() {
        Object found = NotificationRegistry.getInstance().create(name);
        if (found instanceof FeatureCard) {
            found = ((FeatureCard) found).toNotificationModel();
        }
        if (!(found instanceof BaseViewModel)) {
            Logger3.getInstance().forClass(NotificationBase.class).withField("key", name).log("no model for the notification");
            return;
        }
        BaseViewModel created = (BaseViewModel) found;
        created.shownNotification = this;
        model = created;
        visible = true;
        manager().notify(id, factory.buildNotification(created));
        EventRegistry2.register(this);
    }

    public void hide() {
        visible = false;
        manager().cancel(id);
        EventRegistry2.unregister(this);
    }

    /** Runs the action of the model for what the user did; an action that it has none for does nothing. */
    public void onAction(NotificationActionID actionId) {
        ActionResult action = model != null ? model.getAction(actionId) : null;
        if (action != null) {
            action.execute();
        }
    }

    @Handler(declaredIn = NotificationPermissionEvents.class, key = "NOTIFICATION_ACTION")
    public void onNotificationAction(NotificationActionData action) {
        if (visible && action.notificationId == id && action.actionId != null) {
            onAction(action.actionId);
        }
    }

    private static NotificationManager manager() {
        return AppContextHolder.getContext().getSystemService(NotificationManager.class);
    }
}
