/*
 * Re-emits its source through UsernameFilterCollector, so its collectors receive only non-empty
 * Optional values.
 */
package unnamed

import java.util.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UsernameFilterFlow(private val source: Flow<Optional<AssociationState>>) :
        Flow<Optional<AssociationState>> {
    override suspend fun collect(collector: FlowCollector<Optional<AssociationState>>) {
        source.collect(UsernameFilterCollector(collector))
    }
}
