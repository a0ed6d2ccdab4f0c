package unnamed

/** Tells whether a permission is granted ([getPermissionState]) to the screens, keeping it in [stateStore]. */
class PermissionStateUseCase(
    private val getPermissionState: GetPermissionState,
    private val stateStore: PermissionStateStore,
)
