package unnamed

/**
 * The changes of the app's permissions, for the features that follow them.
 */
class GetPermissionStateUpdates
