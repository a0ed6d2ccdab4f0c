package unnamed

/** The stacks that the app's notifications are grouped in. */
interface NotificationStacks {
    /** One stack of notifications. */
    interface Stack
}
