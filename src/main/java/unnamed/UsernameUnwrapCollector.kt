/*
 * Unwraps each Optional for the downstream collector. get() throws on an empty value, so empties
 * must be filtered upstream.
 */
package unnamed

import java.util.Optional
import kotlinx.coroutines.flow.FlowCollector

class UsernameUnwrapCollector(private val downstream: FlowCollector<AssociationState>) :
        FlowCollector<Optional<AssociationState>> {
    override suspend fun emit(value: Optional<AssociationState>) {
        downstream.emit(value.get())
    }
}
