/*
 * On activation, reads the cached update state once inside the given scope. A first install or a
 * version change is logged and sent to analytics, and then the matching event is posted on the
 * legacy event bus. A restart produces neither a report nor an event. Both steps run in sequence
 * in one coroutine, so the bus post always follows the analytics send.
 */
package unnamed

import com.quanorix.core.application.universal.update.domain.UpdateChecker
import com.quanorix.core.application.universal.update.domain.UpdateState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UpdateNotifier(
    private val updateCheck: UpdateChecker
) : FeatureController {
    private val updateHandler = UpdateEventHandler()

    override fun activate(featureScope: CoroutineScope) {
        featureScope.launch {
            val result = updateCheck.getCachedUpdateState()

            when (result) {
                is UpdateState.StartedForFirstTimeState -> reportInstalled()
                is UpdateState.UpdatedState -> reportUpdated(
                    result.fromVersion,
                    result.toVersion
                )
                is UpdateState.RestartedState -> {}
            }
            updateHandler(result)
        }
    }

    fun reportInstalled() {
        Logger.forClass(UpdateNotifier::class.java).log("AI: ")
        Analytics.instance().send(AnalyticsEvent.APPLICATION_INSTALLED)
    }

    fun reportUpdated(lastVersion: Int, currentVersion: Int) {
        Logger.forClass(UpdateNotifier::class.java)
            .with("Last version", lastVersion)
            .with("Current version", currentVersion)
            .log("AU: ")

        // Only the previous version is attached to the analytics event; the current version
        // appears only in the log.
        Analytics.instance()
            .put("APPLICATION_UPDATED", lastVersion.toString())
            .send(AnalyticsEvent.APPLICATION_UPDATED)
    }

    private class UpdateEventHandler : suspend (UpdateState) -> Unit, ActionHandlerAware {
        override suspend fun invoke(state: UpdateState) {
            // Suspends until the legacy event bus is available, so the post may come well after
            // reporting.
            val eventBus = requestLegacyComponent(LegacyEventBus::class.java).await()
            when(state) {
                is UpdateState.StartedForFirstTimeState -> {
                    eventBus.post(Events.APPLICATION_INSTALLED)
                }
                is UpdateState.UpdatedState -> {
                    eventBus.post(Events.APPLICATION_UPDATED)
                }
                else -> {}
            }
        }
    }
}
