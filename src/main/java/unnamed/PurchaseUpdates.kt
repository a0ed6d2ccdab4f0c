/*
 * Exposes a flow of feature states and suspends until its first value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

public interface PurchaseUpdates {
    public val purchaseFlow: Flow<FeatureState>

    public suspend fun awaitFirst(): FeatureState = purchaseFlow.first()
}
