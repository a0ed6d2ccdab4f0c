/*
 * Starts a Google Play billing purchase flow with fixed flow parameters, and turns a launch result
 * that is not OK into a thrown purchase error.
 */
package unnamed

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import unnamed.BillingMappingsKt.createErrorResult
import unnamed.BillingMappingsKt.isOk
import unnamed.BillingMappingsKt.toErrorCause

internal class BillingPurchaseUseCase(
    private val flowParams: BillingFlowParams,
    private val billingService: BillingService,
) : PurchaseUseCase {
    override suspend fun execute(context: PurchaseUseCase.Context) {
        // Only GpContext carries the Activity the billing flow needs, so any other context fails
        // here with IllegalStateException.
        check(context is GpContext)
        val billingResult = billingService.launchFlow(context.activity, flowParams)
        if (!isOk(billingResult)) {
            throw createErrorResult(BillingError.Operation.PURCHASE, toErrorCause(billingResult))
        }
    }

    data class GpContext(val activity: Activity) : PurchaseUseCase.Context
}
