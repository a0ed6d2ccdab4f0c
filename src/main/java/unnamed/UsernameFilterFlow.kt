package unnamed

import java.util.Optional

class UsernameFilterFlow(private val source: Flow<Optional<AssociationState>>) :
        Flow<Optional<AssociationState>> {
    /**
     * Each collection wraps the collector, so empty values never reach it.
     */
    override suspend fun collect(collector: FlowCollector<Optional<AssociationState>>) {
        source.collect(UsernameFilterCollector(collector))
    }
}
