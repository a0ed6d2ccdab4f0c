/*
 * Exposes a state monitor and a EULA manager as Boolean flows behind monitor interfaces. The setup
 * flow is cold, so each collection reads the setting again.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await

class StateFlowFactory {

    fun stateFlowOf(stateMonitor: StateMonitor): ApplicationSetupMonitor {
        return ApplicationSetupMonitor { createStateFlow(stateMonitor) }
    }

    fun eulaFlowOf(eulaManager: EulaManager): EulaStateMonitor {
        return EulaStateMonitor { createEulaFlow(eulaManager) }
    }

    companion object {
        private fun createStateFlow(stateMonitor: StateMonitor): Flow<Boolean> {
            return flow {
                // When the setting is off, collectors see false and then true once the completion
                // signal finishes. When it is on, they see only true. If the wait fails, the flow
                // ends with that error before true.
                if (!stateMonitor.readSetting()) {
                    emit(false)
                    stateMonitor.completeIfDisabled().await()
                }
                emit(true)
            }
        }

        private fun createEulaFlow(eulaManager: EulaManager): Flow<Boolean> {
            return eulaManager.isEulaAccepted()
                .asFlow()
        }
    }
}
