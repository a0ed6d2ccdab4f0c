@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Creates the serializer for PurchaseState values
public object PurchaseStateSupplier : () -> KSerializer<PurchaseState> {

    /**
     * Serial name and constants define the encoded form; changing either breaks decoding of
     * earlier data.
     */
    override fun invoke(): KSerializer<PurchaseState> =
        createSimpleEnumSerializer(
            "com.quanorix.core.amazonbilling.api.entity.PurchaseState",
            PurchaseState.values()
        )
}
