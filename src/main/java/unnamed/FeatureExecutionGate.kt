package unnamed

interface FeatureExecutionGate {
    /**
     * Runs the block only when enabled and returns this, so calls can be chained with onDisabled.
     */
    fun onEnabled(executionBlock: Callback0): FeatureExecutionGate {
        if (isEnabled) {
            executionBlock.call()
        }
        return this
    }

    fun onDisabled(executionBlock: Callback0): FeatureExecutionGate {
        if (!isEnabled) {
            executionBlock.call()
        }
        return this
    }

    val isEnabled: Boolean
}
