/*
 * Exposes the application-setup feature-state stream as purchaseFlow, with ACTIVE and NOT_ACTIVE
 * swapped, by wrapping the built upstream in a cold Flow that wraps each collector. Each collect
 * call starts its own upstream collection and forwards every mapped value in order, so collectors
 * share nothing.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream state...
 * [FeatureState.NOT_ACTIVE] -> [FeatureState.ACTIVE]
 * [FeatureState.ACTIVE] -> [FeatureState.NOT_ACTIVE]
 * [FeatureState.NOT_AVAILABLE] -> [FeatureState.NOT_AVAILABLE]
 */
internal class LicenseStateFlow(
    flowBuilder: FeatureStateBuilder
) : PurchaseUpdates {

    /**
     * The upstream is built once, at construction, with the application-setup requirement applied
     * before build().
     */
    override val purchaseFlow: Flow<FeatureState> = MappedStateFlow(
        upstreamFlow = flowBuilder
            .requireApplicationSetup()
            .build()
    )

    private class MappedStateFlow(
        private val upstreamFlow: Flow<FeatureState>
    ) : Flow<FeatureState> {

        override suspend fun collect(collector: FlowCollector<FeatureState>) {
            val mappedCollector = MappedStateCollector(collector)
            upstreamFlow.collect(mappedCollector)
        }

        private class MappedStateCollector(
            private val collector: FlowCollector<FeatureState> // downstream flow
        ) : FlowCollector<FeatureState> {

            override suspend fun emit(value: FeatureState) {
                // This when has no else branch, so it must name every FeatureState value.
                val newValue = when (value) {
                    FeatureState.NOT_AVAILABLE -> FeatureState.NOT_AVAILABLE
                    FeatureState.NOT_ACTIVE -> FeatureState.ACTIVE
                    FeatureState.ACTIVE -> FeatureState.NOT_ACTIVE
                }

                collector.emit(newValue)
            }
        }
    }
}
