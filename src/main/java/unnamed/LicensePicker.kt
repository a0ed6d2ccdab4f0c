package unnamed

/**
 * Where the activation screens find, in the application's component, the factory of the
 * navigators that carry out their directions.
 */
interface LicensePicker {
    fun navigatorFactory(): NavigatorFactory
}
