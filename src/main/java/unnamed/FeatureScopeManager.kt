/*
 * Turns each configured feature on and off as its purchase state changes. activate starts one
 * collector per config and passes each distinct state to applyFeatureState. While a feature is
 * active, applyFeatureState keeps a child scope for it. Activation creates that scope and hands it
 * to the feature's controller, and deactivation removes and cancels it before calling deactivate.
 */
package unnamed

import dagger.Lazy
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

public class FeatureScopeManager(public val featuresConfig: Lazy<Set<FeatureActivationConfig>>) : FeatureController {
    /**
     * Holds entries only for active features, and applyFeatureState uses a key's presence to
     * decide whether to deactivate.
     */
    private val featureScopes: MutableMap<FeatureActivationConfig, CoroutineScope> = mutableMapOf()

    private fun applyFeatureState(
        state: FeatureState,
        feature: FeatureActivationConfig,
        featureScope: CoroutineScope
    ) {
        val existingScope = this.featureScopes[feature]
        when (state) {
            FeatureState.ACTIVE -> {
                check(existingScope == null) { "Unexpected, feature already active:" + feature.feature }

                // Child scope of the manager's scope, cancelled on its own when the feature deactivates
                val scope = featureScope +
                        SupervisorJob(featureScope.coroutineContext.job) +
                        CoroutineName("Feature scope:" + feature.feature::class.java.simpleName)
                (feature.activable.get() as FeatureController).activate(scope)
                this.featureScopes[feature] = scope
            }

            FeatureState.NOT_AVAILABLE, FeatureState.NOT_ACTIVE -> {
                // NOT_ACTIVE or NOT_AVAILABLE with no stored scope does nothing, as do states not
                // matched above.
                if (existingScope != null) {
                    this.featureScopes.remove(feature)
                    existingScope.cancel("Feature deactivated")
                    (feature.activable.get() as FeatureController).deactivate()
                }
            }

            else -> {}
        }
    }

    override fun activate(featureScope: CoroutineScope) {
        featureScope.launch {
            this@FeatureScopeManager.featuresConfig.get().forEach { feature ->
                launch {
                    // distinctUntilChanged skips repeats, so ACTIVE followed by ACTIVE activates
                    // only once.
                    feature.feature.purchaseFlow.distinctUntilChanged().collect {
                        applyFeatureState(it, feature, featureScope)
                    }
                }
            }
        }
    }
}
