package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Makes the state flows that the legacy settings controllers keep their state in. */
object MutableStateFlowFactory {
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
