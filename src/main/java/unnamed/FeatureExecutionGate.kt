/*
 * Runs a block only when isEnabled matches, and returns the gate so onEnabled and onDisabled calls
 * can be chained.
 */
package unnamed

interface FeatureExecutionGate {
    fun onEnabled(executionBlock: () -> Unit): FeatureExecutionGate {
        if (isEnabled) {
            executionBlock()
        }
        return this
    }

    fun onDisabled(executionBlock: () -> Unit): FeatureExecutionGate {
        if (!isEnabled) {
            executionBlock()
        }
        return this
    }

    val isEnabled: Boolean
}
