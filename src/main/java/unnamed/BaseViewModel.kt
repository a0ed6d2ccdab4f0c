package unnamed

import androidx.lifecycle.ViewModel
import com.quanorix.notifications.library.enums.NotificationActionID

/**
 * Base of the app's screen view models: a plain AndroidX view model whose coroutines run in its
 * viewModelScope and end when the screen leaves for good. The legacy notification models stand on
 * it too: their texts and the action of each of their buttons (null where a button has none).
 */
abstract class BaseViewModel : ViewModel() {
    open fun getTitle(): CharSequence? = null

    open fun getText(): CharSequence? = null

    open fun getMessage(): CharSequence? = null

    open fun getSummary(): CharSequence? = null

    open fun getButtonText(): CharSequence? = null

    open fun getAction(actionID: NotificationActionID): ActionResult? = createActionHandler(actionID)

    open fun createActionHandler(actionId: NotificationActionID): ActionResult? = null
}
