package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.update

class NotificationHandler2(
    private val target: AppNotification.Marker
) {

    /**
     * Keyed by notification, so activating an equal notification again replaces its entry and
     * channel. ActiveFlow reads these keys to skip notifications that are already active.
     */
    val activeNotifications = mutableMapOf<AppNotification, ActiveNotification>()
    /**
     * Holds notifications whose channel has a subscriber. It is filled on subscription, not by
     * activate itself.
     */
    val scope = MutableStateFlow(emptySet<AppNotification>())

    data class ActiveNotification(
        val notification: AppNotification
    ) {
        // With no replay, actions emitted before a collector subscribes are dropped.
        val channel = MutableSharedFlow<AppNotification.Action>()
    }

    fun activate(
        notification: AppNotification,
    ): Flow<AppNotification.Action> {
        val activeNotification = ActiveNotification(notification)
        activeNotifications[notification] = activeNotification

        // The map entry exists from this call, but scope gains the notification only once
        // collection starts.
        return activeNotification.channel
            .onSubscription { scope.update { it + notification } }
    }

    fun observe(
        notification: AppNotification,
        externalActionSource: Flow<PerformedAction> = flowOf()
    ): Flow<AppNotification.Action> {
        // An already active notification does not pass, so the returned flow completes without
        // actions.
        val activationFlow = ActiveFlow(flowOf(notification), this)

        return FilteredFlow(activationFlow, this, notification, externalActionSource)
            .flattenMerge()
            .catch { dismiss(notification) }
    }

    fun dismiss(notification: AppNotification) {
        // Removing an absent notification leaves state unchanged, so repeated calls do nothing
        // further.
        activeNotifications.remove(notification)
        scope.update { it - notification }
    }
}

/**
 * Passes on only notifications that are not active yet.
 */
class ActiveFlow(
    private val x: Flow<AppNotification>,
    private val y: NotificationHandler2
): Flow<AppNotification> {

    class ActiveCollector(
        private val x: FlowCollector<AppNotification>,
        private val y: NotificationHandler2
    ): FlowCollector<AppNotification> {

        override suspend fun emit(value: AppNotification) {
            if (!y.activeNotifications.containsKey(value)) {
                x.emit(value)
            }
        }
    }

    override suspend fun collect(
        collector: FlowCollector<AppNotification>
    ) {
        x.collect(ActiveCollector(collector, y))
    }
}

/**
 * Turns each notification into its own actions merged with the external actions meant for it.
 */
class FilteredFlow(
    private val x: Flow<AppNotification>,
    private val y: NotificationHandler2,
    private val p: AppNotification,
    private val z: Flow<PerformedAction>
): Flow<Flow<AppNotification.Action>> {

    class FilteredCollector(
        private val x: FlowCollector<Flow<AppNotification.Action>>,
        private val y: NotificationHandler2,
        private val p: AppNotification,
        private val z: Flow<PerformedAction>
    ): FlowCollector<AppNotification> {

        override suspend fun emit(value: AppNotification) {
            // Each emitted value registers a fresh entry for p, replacing any earlier channel.
            val activeEvent = y.activate(p)
            val externalActions = MappedFlow(ActionFlow(z, p))

            // Channel actions and external actions for p are interleaved in arrival order.
            x.emit(merge(activeEvent, externalActions))
        }
    }

    override suspend fun collect(
        collector: FlowCollector<Flow<AppNotification.Action>>
    ) {
        x.collect(FilteredCollector(collector, y, p, z))
    }
}

class ActionFlow(
    private val x: Flow<PerformedAction>,
    private val p: AppNotification
): Flow<PerformedAction> {

    class ActionCollector(
        private val x: FlowCollector<PerformedAction>,
        private val p: AppNotification
    ): FlowCollector<PerformedAction> {

        override suspend fun emit(value: PerformedAction) {
            // Matching is by id alone, so actions for other notifications are discarded.
            if (value.notificationId == p.id) {
                x.emit(value)
            }
        }
    }

    override suspend fun collect(
        collector: FlowCollector<PerformedAction>
    ) {
        x.collect(ActionCollector(collector, p))
    }
}

class MappedFlow(
    private val x: Flow<PerformedAction>
): Flow<AppNotification.Action> {

    class MappedCollector(
        private val x: FlowCollector<AppNotification.Action>
    ): FlowCollector<PerformedAction> {

        override suspend fun emit(value: PerformedAction) {
            val a = value.action
            x.emit(a)
        }
    }

    override suspend fun collect(
        collector: FlowCollector<AppNotification.Action>
    ) {
        x.collect(MappedCollector(collector))
    }
}
