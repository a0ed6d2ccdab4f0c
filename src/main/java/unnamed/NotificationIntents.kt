/*
 * Rebuilds a PerformedAction from a notification intent, taking the identifier from the
 * NOTIFICATION_ID extra and mapping the ACTION_TYPE string to a payload.
 */
package unnamed

import android.content.Intent

fun Intent.toNotification(): PerformedAction = (getSerializableExtra("NOTIFICATION_ID") as Notification2.Identifier)
    .let { notificationIdentifier ->
        PerformedAction(
            notificationIdentifier.value,
            toActionType(value = getStringExtra("ACTION_TYPE")),
        )
    }

/**
 * A null or unknown action string throws IllegalStateException.
 */
fun toActionType(value: String?): Notification2.Payload = when (value) {
    "PRIMARY_BUTTON_CLICK" -> PrimaryButtonClick
    "SECONDARY_BUTTON_CLICK" -> SecondaryButtonClick
    "TERTIARY_BUTTON_CLICK" -> TertiaryButtonClick
    "NOTIFICATION_CLICK" -> NotificationClick
    "NOTIFICATION_CLOSE" -> NotificationClose
    else -> error(message = "Missing action type in notification intent")
}
