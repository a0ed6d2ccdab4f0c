/*
 * Describes a permission by id and availability, split into runtime and special kinds so callers
 * can tell them apart with an exhaustive when.
 */
package unnamed

sealed interface PermissionInfo {
    val permissionId: PermissionId
    val availability: Availability

    data class Runtime(
        override val permissionId: PermissionId,
        override val availability: Availability,
    ) : PermissionInfo


    data class Special(
        override val permissionId: PermissionId,
        override val availability: Availability,
    ) : PermissionInfo
}
