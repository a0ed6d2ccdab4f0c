/*
 * Acts as the per-value step of UsernameFilterFlow, wrapping a downstream collector and silently
 * dropping empty Optionals.
 */
package unnamed

import java.util.Optional
import kotlinx.coroutines.flow.FlowCollector

// Passes on only values that hold a state.
class UsernameFilterCollector(
        private val downstream: FlowCollector<Optional<AssociationState>>
) : FlowCollector<Optional<AssociationState>> {
    override suspend fun emit(value: Optional<AssociationState>) {
        when {
            !value.isEmpty -> {
                downstream.emit(value)
            }
        }
    }
}
