/*
 * Drives block as a loop rather than as nested calls: a stores a new argument and suspends its
 * caller, runBlock invokes block for that argument, and resumeWith stores the final result and
 * clears continuation so runBlock returns it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public class BlockContinuation<T, R>(
    @JvmField public var block: fj3,
    @JvmField public var value: T?
) : dy1<T, R>(), Continuation<Any?> {

    /**
     * Starting as this sends the completion of the first block call to resumeWith, which ends
     * runBlock.
     */
    @JvmField public var continuation: Continuation<Any?>? = this
    @JvmField public var result: Any? = cy1.a()

    // Stores the next argument and suspends until runBlock picks it up.
    @Suppress("UNCHECKED_CAST")
    override suspend fun a(value: T): R = suspendCoroutineUninterceptedOrReturn { cont ->
        this.continuation = cont as Continuation<Any?>
        this.value = value
        COROUTINE_SUSPENDED
    }

    @Suppress("UNCHECKED_CAST")
    public fun runBlock(): Any? {
        while (true) {
            val result = this.result
            val cont = this.continuation
                ?: return (result as Result<Any?>).getOrThrow()
            // The cy1.a() marker means no result is stored, so block runs again with the latest
            // value.
            if (cy1.a() == result) {
                val r = try {
                    val fj = block
                    val value = this.value
                    if (fj is xc0) fj.i(this, value, cont) else cl4.wrapWithContinuationImpl(fj, this, value, cont)
                } catch (e: Throwable) {
                    cont.resumeWith(Result.failure(e))
                    continue
                }
                // COROUTINE_SUSPENDED means a stored a new continuation and value for the next
                // pass.
                if (r !== COROUTINE_SUSPENDED) cont.resumeWith(Result.success(r))
            } else {
                // Resetting the marker first keeps the same result from being delivered twice.
                this.result = cy1.a()
                cont.resumeWith(result as Result<Any?>)
            }
        }
    }

    override val context: CoroutineContext
        get() = ul2.X

    override fun resumeWith(result: Result<Any?>) {
        continuation = null
        this.result = result
    }
}
