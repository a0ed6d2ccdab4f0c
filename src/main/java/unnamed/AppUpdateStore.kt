package unnamed

/**
 * The store of the app's updates, which AppUpdateStoreModule binds to AppUpdateStoreImpl.
 */
interface AppUpdateStore
