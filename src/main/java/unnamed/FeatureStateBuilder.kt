/*
 * Builds one FeatureState flow from requirement flows. Each requirement method appends a flow and
 * returns the same builder for chaining. build combines all of them into one flow, and on each
 * emission keeps the most restrictive state: NOT_AVAILABLE beats NOT_ACTIVE, which beats ACTIVE.
 * Consecutive repeats are dropped. The list is never cleared, so later build calls include every
 * requirement added so far.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class FeatureStateBuilder(
    private val licenseMonitor: LicenseMonitor,
    private val applicationSetupMonitor: ApplicationSetupMonitor,
    private val eulaStateMonitor: EulaStateMonitor,
    private val osBuildVersion: OsBuildVersion,
    private val getPermissionState: GetPermissionState,
    private val getPermissionStateUpdates: GetPermissionStateUpdates
) {
    private val requirements: MutableList<Flow<FeatureState>> = mutableListOf()

    /**
     * Throws IllegalStateException when build is called before any requirement is added.
     */
    fun build(): Flow<FeatureState> = check(requirements.isNotEmpty()) { "Define at least one requirement for feature" }
        .let { combineMultiple(requirements.toTypedArray(), 0, null, ::transformState) }
        .distinctUntilChanged()

    // Folds the flows pairwise with [transform], continuing from [index] with the running [accumulator].
    private fun combineMultiple(
        flows: Array<Flow<FeatureState>>,
        index: Int,
        accumulator: Flow<FeatureState>?,
        transform: (FeatureState, FeatureState) -> FeatureState
    ): Flow<FeatureState> = when (flows.size) {
        // A single requirement is returned as is, so it is never wrapped in combine.
        1 -> flows[0]
        // This matches when index equals the flow count, meaning every flow has been folded into
        // the accumulator.
        index -> accumulator!!
        else -> {
            val first = accumulator ?: flows[index]
            // Trace with three flows: index 0 combines flows 0 and 1 and recurses with 2; index 2
            // combines that result with flow 2 and recurses with 3, which returns the accumulator.
            val nextIndex = index + if (accumulator == null) 1 else 0
            combineMultiple(flows, nextIndex + 1, combine(first, flows[nextIndex]) { t, t1 -> transform(t, t1) }, transform)
        }
    }

    /**
     * The flag is read once here, so later changes to the flag do not affect the built flow.
     */
    fun withFeatureFlag(featureFlag: FeatureExecutionGate): FeatureStateBuilder =
        withStaticState(featureFlag.isEnabled, FeatureState.NOT_AVAILABLE)

    fun addRequirement(stateUpdates: Flow<FeatureState>): FeatureStateBuilder = this.also { requirements.add(stateUpdates) }
    fun requireEnabled(enabledUpdates: Flow<Boolean>, falseState: FeatureState = FeatureState.NOT_ACTIVE): FeatureStateBuilder =
        addRequirement(enabledUpdates.map { enabled -> if (enabled) FeatureState.ACTIVE else falseState })

    fun withStaticState(enabled: Boolean, falseState: FeatureState): FeatureStateBuilder =
        addRequirement(flowOf(if (enabled) FeatureState.ACTIVE else falseState))

    fun requirePermission(permission: Permission): FeatureStateBuilder =
        requireEnabled(flow { emit(getPermissionState(permission) != RequestResult.Denied.ProfileOwner) }, FeatureState.NOT_AVAILABLE)

    fun requireFreeLicense(): FeatureStateBuilder =
        requireEnabled(licenseMonitor.getStatusFlow().map { type -> type == LicenseType.FREE })

    fun requireLicensed(): FeatureStateBuilder =
        requireEnabled(licenseMonitor.getStatusFlow().map { type -> type != LicenseType.UNDEFINED && type != LicenseType.EXPIRED })

    fun requirePremiumLicense(): FeatureStateBuilder =
        requireEnabled(licenseMonitor.getStatusFlow().map { type -> type == LicenseType.PREMIUM })

    fun requireApplicationSetup(): FeatureStateBuilder = requireEnabled(applicationSetupMonitor.getSetupFlow())

    private fun transformState(currentState: FeatureState, nextState: FeatureState): FeatureState = when {
        // For example, (ACTIVE, NOT_ACTIVE) gives NOT_ACTIVE, and (NOT_ACTIVE, NOT_AVAILABLE)
        // gives NOT_AVAILABLE.
        FeatureState.NOT_AVAILABLE in listOf(currentState, nextState) -> FeatureState.NOT_AVAILABLE
        FeatureState.NOT_ACTIVE in listOf(currentState, nextState) -> FeatureState.NOT_ACTIVE
        else -> FeatureState.ACTIVE
    }
}
