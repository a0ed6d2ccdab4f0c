package unnamed

/** Where [PermissionStateUseCase] keeps the permissions' states. */
class PermissionStateStore
