package unnamed

/**
 * Runs a view model's request and hands a failure of the product's servers ([EcpException]) to
 * the listener that the caller adds; any other failure is not caught.
 */
object SuspendRunner {

    suspend fun run(block: suspend () -> Unit): Outcome =
        try {
            block()
            Outcome(null)
        } catch (e: EcpException) {
            Outcome(e)
        }

    /** The same as [run]. */
    suspend fun execute(block: suspend () -> Unit): Outcome = run(block)

    /** How a run ended: [failure], or null when it succeeded. */
    class Outcome(private val failure: EcpException?) {

        /** Calls [listener] with the failure, if the run failed. */
        fun addListener(listener: (EcpException) -> Unit) {
            failure?.let(listener)
        }

        /** The same as [addListener]. */
        fun onResult(listener: (EcpException) -> Unit) = addListener(listener)
    }
}
