package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The [PermissionRequester] that [InstanceAdapter] adapts: it checks a permission with
 * [GetPermissionState] and finds a special permission's settings page through [specialPermissions].
 */
class PermissionRequesterImpl(
    private val getPermissionState: GetPermissionState,
    private val specialPermissions: PermissionMapperFunction,
) : PermissionRequester {
    private val state = MutableStateFlow<PermissionState?>(null)

    override val permissionStateFlow: StateFlow<PermissionState?> = state.asStateFlow()

    override fun setPermissionState(state: PermissionState?) {
        this.state.value = state
    }

    override suspend fun requestPermissions(permissions: Array<Permission.Runtime>) {
        permissions.firstOrNull { requestPermission(it) != RequestResult.Granted }
    }

    override suspend fun requestPermission(permission: Permission): RequestResult {
        val result = checkPermission(permission)
        val current = state.value
        when {
            result == RequestResult.Granted -> state.value = PermissionState.Granted(permission)
            // The launcher is already asking for it: it is not asked twice.
            current !is PermissionState.Granted && current?.permission == permission -> Unit
            permission is Permission.Special ->
                state.value = PermissionState.Rationale(permission, specialPermissions(permission).settingsIntent)
            else -> state.value = PermissionState.Request(permission)
        }
        return result
    }

    override suspend fun checkPermission(permission: Permission): RequestResult = getPermissionState(permission)
}
