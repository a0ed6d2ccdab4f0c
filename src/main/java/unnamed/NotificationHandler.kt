/*
 * Declares one operation: handling a Notification2 yields a Flow of any element type.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface NotificationHandler {

    fun handle(notification: Notification2): Flow<*>
}
