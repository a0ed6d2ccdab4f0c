@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Creates the serializer for PurchaseStatus values (the Amazon purchase state)
public object PurchaseStateSupplier : () -> KSerializer<PurchaseStatus> {

    /**
     * Serial name and constants define the encoded form; changing either breaks decoding of
     * earlier data.
     */
    override fun invoke(): KSerializer<PurchaseStatus> =
        createSimpleEnumSerializer(
            "com.quanorix.core.amazonbilling.api.entity.PurchaseState",
            PurchaseStatus.values()
        )
}
