/*
 * Runs suspend work against a single Play Billing client, letting only one caller use or reconnect
 * it at a time. useClient takes a mutex and uses the client directly when it is ready; otherwise
 * it calls purchaseUpdatesWithRetry. That method reruns connect, which turns the callback-based
 * connection setup into a suspend call, and retries failures that are EcpException and pass
 * isRecoverable. Purchase callbacks from the client are pushed into a buffered shared flow that
 * callers collect through purchaseFlow.
 */
package unnamed

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.BillingMappingsKt.createErrorResult
import unnamed.BillingMappingsKt.isOk
import unnamed.BillingMappingsKt.isRecoverable
import unnamed.BillingMappingsKt.toErrorCause

public class BillingController(
    context: Context,
) {

    companion object {
        /**
         * Wait before each retry decision: with retry(3), a connection makes at most four attempts
         * with three waits, and a failure that will not be retried also waits once before it is
         * rethrown.
         */
        private val RETRY_DELAY = 1.seconds
    }

    private val appContext = context

    /**
     * Every purchase result from this one reused client goes to onPurchasesUpdated.
     */
    private val billingClient = BillingClient.newBuilder(context)
        .setListener(::onPurchasesUpdated)
        .enablePendingPurchases()
        .build()

    private val purchaseMutex = Mutex()

    /**
     * Updates emitted while nothing collects are lost because there is no replay; up to five are
     * buffered for slow collectors, and past that the oldest is dropped.
     */
    private val purchaseChannel = MutableSharedFlow<PurchasesUpdate>(
        replay = 0,
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    public val purchaseFlow: SharedFlow<PurchasesUpdate> = purchaseChannel.asSharedFlow()

    private suspend fun connect(): BillingClient {
        return suspendCancellableCoroutine<BillingClient> { cont ->
            val listener = object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    // Ignores callbacks that arrive after the coroutine was cancelled or already
                    // resumed, such as a disconnect that follows a successful setup.
                    if (cont.isActive) {
                        if (isOk(result)) {
                            cont.resume(billingClient)
                        } else {
                            cont.resumeWithException(
                                createErrorResult(BillingError.Operation.CONNECT_SERVICE, toErrorCause(result))
                            )
                        }
                    }
                }

                override fun onBillingServiceDisconnected() {
                    if (cont.isActive) {
                        cont.resumeWithException(
                            createErrorResult(
                                BillingError.Operation.CONNECT_SERVICE,
                                BillingError.Cause.SERVICE_DISCONNECTED,
                            )
                        )
                    }
                }
            }
            // No cancellation handler is registered, so the connection attempt continues if the
            // caller is cancelled.
            billingClient.startConnection(listener)
        }
    }

    public suspend fun purchaseUpdatesWithRetry(): BillingClient {
        // The flow wrapper lets retry rerun connect; first() returns the first connected client or
        // rethrows the last failure.
        return flow {
            emit(connect())
        }.retry(3) { cause ->
            // Only recoverable failures are retried; every failed attempt waits before the decision is returned.
            val shouldRetry = cause is EcpException && isRecoverable(cause)
            delay(RETRY_DELAY)
            shouldRetry
        }.first()
    }

    public suspend fun <T> useClient(use: suspend (BillingClient) -> T): T {
        return purchaseMutex.withLock {
            // The ready check happens under the lock, so it sees a reconnect finished by an
            // earlier caller.
            if (billingClient.isReady) {
                use(billingClient)
            } else {
                use(purchaseUpdatesWithRetry())
            }
        }
    }

    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // With DROP_OLDEST, tryEmit does not fail for lack of buffer space.
        if (!purchaseChannel.tryEmit(PurchasesUpdate(billingResult, purchases))) {
            error("this should never happen, BufferOverflow.DROP_OLDEST")
        }
    }

    public data class PurchasesUpdate(
        val billingResult: BillingResult,
        val purchases: List<Purchase>?,
    )
}
