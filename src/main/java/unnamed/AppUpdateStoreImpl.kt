package unnamed

/**
 * The AppUpdateStore that AppUpdateStoreModule binds.
 */
class AppUpdateStoreImpl : AppUpdateStore
