package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Asks for permissions on behalf of a screen's view model: it tells the screen's launcher
 * ([InitPermissionLauncher]) what to do through [permissionStateFlow], and hears the outcome in
 * [onPermissionResult]. [InstanceAdapter] hands [PermissionRequesterImpl] on under this type.
 */
interface PermissionRequester {
    /** The request that the screen's launcher is to carry out, or null while there is none. */
    val permissionStateFlow: StateFlow<PermissionState?>

    /** Sets the request; the launcher sets the one it carried out. */
    fun setPermissionState(state: PermissionState?)

    /** Asks for the first of [permissions] that is not granted. */
    suspend fun requestPermissions(permissions: Array<Permission.Runtime>)

    /**
     * Asks for [permission]: when it is granted the launcher reports so, else it shows the
     * system's dialog (a runtime permission) or the settings page that grants it (a special one).
     * Returns whether it is granted now.
     */
    suspend fun requestPermission(permission: Permission): RequestResult

    /** Whether [permission] is granted now. */
    suspend fun checkPermission(permission: Permission): RequestResult

    /** How a request for [permission] ended; the view model acts on it. */
    fun onPermissionResult(permission: Permission, result: PermissionResult) {}
}
