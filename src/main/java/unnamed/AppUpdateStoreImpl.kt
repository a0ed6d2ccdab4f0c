package unnamed

/**
 * The AppUpdateStore that BindingModule4 binds.
 */
class AppUpdateStoreImpl : AppUpdateStore
