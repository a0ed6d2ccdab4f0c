package unnamed

/**
 * The store of the app's updates, which BindingModule4 binds to AppUpdateStoreImpl.
 */
interface AppUpdateStore
