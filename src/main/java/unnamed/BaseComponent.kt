package unnamed

/**
 * Base of the app's long-lived components: active from creation until onDestroy. A component
 * that reports into the diagnostics has a name and the dispatchers it builds its summary on.
 */
abstract class BaseComponent @JvmOverloads constructor(
    val name: String? = null,
    open val dispatchers: DispatcherHolder? = null,
) {
    @JvmField
    @Volatile
    var active = true

    open fun isActive(): Boolean = active

    open fun onDestroy() {
        active = false
    }

    /** The component's part of the diagnostics summary; empty unless the component writes one. */
    open suspend fun buildSummary(): String = ""
}
