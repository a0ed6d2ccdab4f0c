package unnamed

/**
 * The gate of the core service's own notification id: enabled in this build, so the service runs in
 * the foreground under the id that its notification gives.
 */
class ExecutionBlockChain : FeatureExecutionGate {
    override val isEnabled: Boolean = true
}
