package unnamed

/** How a permission request ended: granted, denied, or not yet confirmed by the user. */
sealed interface PermissionResult {
    object Granted : PermissionResult

    object Denied : PermissionResult

    object Unconfirmed : PermissionResult
}
