package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.update

class NotificationHandler2(
    private val target: Notification2.Marker
) {

    /**
     * Keyed by notification, so activating an equal notification again replaces its entry and
     * channel. ActiveFlow reads these keys to skip notifications that are already active.
     */
    val activeNotifications = mutableMapOf<Notification2, ActiveNotification>()
    /**
     * Holds notifications whose channel has a subscriber. It is filled on subscription, not by
     * activate itself.
     */
    val scope = MutableStateFlow(emptySet<Notification2>())

    data class ActiveNotification(
        val notification: Notification2
    ) {
        // With no replay, actions emitted before a collector subscribes are dropped.
        val channel = MutableSharedFlow<Notification2.Payload>()
    }

    fun activate(
        notification: Notification2,
    ): Flow<Notification2.Payload> {
        val activeNotification = ActiveNotification(notification)
        activeNotifications[notification] = activeNotification

        // The map entry exists from this call, but scope gains the notification only once
        // collection starts.
        return activeNotification.channel
            .onSubscription { scope.update { it + notification } }
    }

    fun observe(
        notification: Notification2,
        externalActionSource: Flow<PerformedAction> = flowOf()
    ): Flow<Notification2.Payload> {
        // An already active notification does not pass, so the returned flow completes without
        // actions.
        val activationFlow = ActiveFlow(flowOf(notification), this)

        return FilteredFlow(activationFlow, this, notification, externalActionSource)
            .flattenMerge()
            .onCompletion { cause -> if (cause != null) dismiss(notification) }
            .catch { dismiss(notification) }
    }

    fun dismiss(notification: Notification2) {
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
    private val x: Flow<Notification2>,
    private val y: NotificationHandler2
): Flow<Notification2> {

    class ActiveCollector(
        private val x: FlowCollector<Notification2>,
        private val y: NotificationHandler2
    ): FlowCollector<Notification2> {

        override suspend fun emit(value: Notification2) {
            if (!y.activeNotifications.containsKey(value)) {
                x.emit(value)
            }
        }
    }

    override suspend fun collect(
        collector: FlowCollector<Notification2>
    ) {
        x.collect(ActiveCollector(collector, y))
    }
}

/**
 * Turns each notification into its own actions merged with the external actions meant for it.
 */
class FilteredFlow(
    private val x: Flow<Notification2>,
    private val y: NotificationHandler2,
    private val p: Notification2,
    private val z: Flow<PerformedAction>
): Flow<Flow<Notification2.Payload>> {

    class FilteredCollector(
        private val x: FlowCollector<Flow<Notification2.Payload>>,
        private val y: NotificationHandler2,
        private val p: Notification2,
        private val z: Flow<PerformedAction>
    ): FlowCollector<Notification2> {

        override suspend fun emit(value: Notification2) {
            // Each emitted value registers a fresh entry for p, replacing any earlier channel.
            val activeEvent = y.activate(p)
            val externalActions = MappedFlow(ActionFlow(z, p))

            // Channel actions and external actions for p are interleaved in arrival order.
            x.emit(merge(activeEvent, externalActions))
        }
    }

    override suspend fun collect(
        collector: FlowCollector<Flow<Notification2.Payload>>
    ) {
        x.collect(FilteredCollector(collector, y, p, z))
    }
}

class ActionFlow(
    private val x: Flow<PerformedAction>,
    private val p: Notification2
): Flow<PerformedAction> {

    class ActionCollector(
        private val x: FlowCollector<PerformedAction>,
        private val p: Notification2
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
): Flow<Notification2.Payload> {

    class MappedCollector(
        private val x: FlowCollector<Notification2.Payload>
    ): FlowCollector<PerformedAction> {

        override suspend fun emit(value: PerformedAction) {
            val a = value.action
            x.emit(a)
        }
    }

    override suspend fun collect(
        collector: FlowCollector<Notification2.Payload>
    ) {
        x.collect(MappedCollector(collector))
    }
}
