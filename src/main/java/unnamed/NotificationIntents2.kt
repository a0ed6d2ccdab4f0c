/*
 * Builds pending intents that either navigate to a notification choice or trigger an action.
 */
package unnamed

import android.app.PendingIntent

interface NotificationIntents2 {
    fun createNavigationIntent(id: String, navigateTo: Notification2.Choice, action: String): PendingIntent
    fun createActionIntent(id: String, action: String): PendingIntent
}
