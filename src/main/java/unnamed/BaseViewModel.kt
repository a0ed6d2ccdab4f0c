package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.quanorix.etvs.gp.R
import com.quanorix.notifications.library.enums.NotificationActionID

/**
 * Base of the app's screen view models: a plain AndroidX view model whose coroutines run in its
 * viewModelScope and end when the screen leaves for good. The legacy notification models stand on
 * it too: their texts and the action of each of their buttons (null where a button has none), and
 * what NotificationFactory builds the posted notification from. A model that NotificationBase
 * shows knows that notification (its id, key, severity and extras); the rest has defaults that a
 * model may change.
 */
abstract class BaseViewModel : ViewModel() {
    /** The notification that shows this model; null for a screen's view model. */
    @JvmField
    var shownNotification: NotificationBase? = null

    open fun getTitle(): CharSequence? = null

    open fun getText(): CharSequence? = null

    open fun getMessage(): CharSequence? = null

    open fun getSummary(): CharSequence? = null

    open fun getButtonText(): CharSequence? = null

    open fun getDescription(): CharSequence? = null

    open fun getHeadline(): CharSequence? = null

    open fun getAction(actionID: NotificationActionID): ActionResult? = createActionHandler(actionID)

    /** The action for what the user did; a model that is an ActionHandler gives it through onAction. */
    open fun createActionHandler(actionId: NotificationActionID): ActionResult? =
        (this as? ActionHandler)?.onAction(actionId)

    open fun getId(): Int = shownNotification?.id ?: NotificationIds.DEFAULT_ID

    open fun getType(): String? = shownNotification?.name

    open fun getSeverity(): NotificationType? = shownNotification?.severity

    open fun getExtras(): Bundle = shownNotification?.extras ?: Bundle()

    /** The notification's buttons; null for none. */
    open fun getActions(): List<NotificationActionItem>? = null

    open fun getChannelId(): String = "DEFAULT_CHANNEL_ID"

    open fun getSubText(): CharSequence? = null

    open fun getSmallIcon(): Int = DrawableIds.app_starting_notification_icon

    open fun getColorRes(): Int = R.color.dashboard_banner

    open fun getLargeIconRes(): Int = 0

    open fun getCategory(): String? = null

    open fun getWhen(): Long = System.currentTimeMillis()

    open fun getPriority(): Int = 0

    open fun isOngoing(): Boolean = false

    open fun isAutoCancel(): Boolean = true

    open fun useDefaultSound(): Boolean = false

    open fun useDefaultVibration(): Boolean = false
}
