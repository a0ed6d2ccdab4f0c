package unnamed

/**
 * Finds the provider of a special permission.
 */
fun interface PermissionMapperFunction {
    operator fun invoke(permission: Permission.Special): OverlayPermissionProvider
}
