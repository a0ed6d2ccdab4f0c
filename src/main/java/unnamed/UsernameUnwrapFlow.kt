/*
 * Collects its source through UsernameUnwrapCollector, turning each Optional into a plain
 * AssociationState for its collector.
 */
package unnamed

import java.util.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UsernameUnwrapFlow(private val source: Flow<Optional<AssociationState>>) :
        Flow<AssociationState> {
    override suspend fun collect(collector: FlowCollector<AssociationState>) {
        source.collect(UsernameUnwrapCollector(collector))
    }
}
