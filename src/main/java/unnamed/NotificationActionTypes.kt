package unnamed

/** A click on a notification's first button. */
object PrimaryButtonClick : Notification2.Payload

/** A click on a notification's second button. */
object SecondaryButtonClick : Notification2.Payload

/** A click on a notification's third button. */
object TertiaryButtonClick : Notification2.Payload

/** A click on the notification itself. */
object NotificationClick : Notification2.Payload

/** The user closed the notification. */
object NotificationClose : Notification2.Payload
