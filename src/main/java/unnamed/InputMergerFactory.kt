/*
 * Builds an InputMerger by reflection from a class name through its no-argument constructor; any
 * failure is logged at debug level and yields null.
 */
package unnamed

private val TAG: String = Logger.tagWithPrefix("InputMerger")

fun createInputMerger(className: String): InputMerger? {
    var merger: InputMerger? = null
    try {
        val clazz = Class.forName(className)
        // A class that is found but is not an InputMerger fails this cast, which the catch below
        // also turns into null.
        merger = clazz.getDeclaredConstructor().newInstance() as InputMerger
    } catch (exception: Exception) {
        Logger.get().d(
            TAG, "Trouble instantiating $className", exception
        )
    }
    return merger
}
