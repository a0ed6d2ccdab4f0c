/*
 * Tracks which notifications are shown and turns an observed notification into a single stream of
 * payloads. In observe, ActiveFlow drops the notification if the handler already holds it.
 * FilteredFlow then registers it through activate and emits its channel merged with matching
 * external actions, which flattenMerge collects. activeNotifications fills as soon as activate
 * runs, but scope gains the notification only once its channel is subscribed to, and dismiss
 * clears both.
 */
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
     * ActiveFlow reads this map, so an entry left here keeps later observe calls for the same
     * notification from emitting anything until dismiss removes it.
     */
    val activeNotifications = mutableMapOf<Notification2, ActiveNotification>()
    val scope = MutableStateFlow(emptySet<Notification2>())

    /**
     * Equality comes from notification alone, since channel is declared in the body rather than
     * the constructor.
     */
    data class ActiveNotification(
        val notification: Notification2
    ) {
        // With no replay or buffer, an emit here suspends until each current subscriber takes the
        // value, and the value is lost when there are none.
        val channel = MutableSharedFlow<Notification2.Payload>()
    }

    fun activate(
        notification: Notification2,
    ): Flow<Notification2.Payload> {
        val activeNotification = ActiveNotification(notification)
        // Overwrites any entry for the same notification, so the older channel is no longer
        // reachable through the map.
        activeNotifications[notification] = activeNotification

        return activeNotification.channel
            .onSubscription { scope.update { it + notification } }
    }

    fun observe(
        notification: Notification2,
        externalActionSource: Flow<PerformedAction> = flowOf()
    ): Flow<Notification2.Payload> {
        // Emits the notification once, or nothing if it is already active; in that case the
        // flattened flow completes empty with a null cause and dismiss is not called.
        val activationFlow = ActiveFlow(flowOf(notification), this)

        // A cancelled collector reaches onCompletion with a non-null cause and dismisses the
        // notification; an upstream exception also dismisses it and is then swallowed by catch.
        return FilteredFlow(activationFlow, this, notification, externalActionSource)
            .flattenMerge()
            .onCompletion { cause -> if (cause != null) dismiss(notification) }
            .catch { dismiss(notification) }
    }

    fun dismiss(notification: Notification2) {
        activeNotifications.remove(notification)
        scope.update { it - notification }
    }
}

/**
 * Passes on only notifications that are not active yet.
 */
class ActiveFlow(
    private val upstream: Flow<Notification2>,
    private val handler: NotificationHandler2
): Flow<Notification2> {

    class ActiveCollector(
        private val downstream: FlowCollector<Notification2>,
        private val handler: NotificationHandler2
    ): FlowCollector<Notification2> {

        override suspend fun emit(value: Notification2) {
            // The map is checked when the flow is collected, not when observe is called.
            if (!handler.activeNotifications.containsKey(value)) {
                downstream.emit(value)
            }
        }
    }

    override suspend fun collect(
        collector: FlowCollector<Notification2>
    ) {
        upstream.collect(ActiveCollector(collector, handler))
    }
}

/**
 * Turns each notification into its own actions merged with the external actions meant for it.
 */
class FilteredFlow(
    private val upstream: Flow<Notification2>,
    private val handler: NotificationHandler2,
    private val notification: Notification2,
    private val performedActions: Flow<PerformedAction>
): Flow<Flow<Notification2.Payload>> {

    class FilteredCollector(
        private val downstream: FlowCollector<Flow<Notification2.Payload>>,
        private val handler: NotificationHandler2,
        private val notification: Notification2,
        private val performedActions: Flow<PerformedAction>
    ): FlowCollector<Notification2> {

        override suspend fun emit(value: Notification2) {
            // Each emitted value registers a fresh entry for the notification, replacing any
            // earlier channel.
            val activeEvent = handler.activate(notification)
            val externalActions = MappedFlow(ActionFlow(performedActions, notification))

            // Channel actions and external actions for the notification are interleaved in
            // arrival order.
            downstream.emit(merge(activeEvent, externalActions))
        }
    }

    override suspend fun collect(
        collector: FlowCollector<Flow<Notification2.Payload>>
    ) {
        upstream.collect(FilteredCollector(collector, handler, notification, performedActions))
    }
}

class ActionFlow(
    private val upstream: Flow<PerformedAction>,
    private val notification: Notification2
): Flow<PerformedAction> {

    class ActionCollector(
        private val downstream: FlowCollector<PerformedAction>,
        private val notification: Notification2
    ): FlowCollector<PerformedAction> {

        override suspend fun emit(value: PerformedAction) {
            // Matching is by id alone, so any notification sharing that id receives the action.
            if (value.notificationId == notification.id) {
                downstream.emit(value)
            }
        }
    }

    override suspend fun collect(
        collector: FlowCollector<PerformedAction>
    ) {
        upstream.collect(ActionCollector(collector, notification))
    }
}

class MappedFlow(
    private val upstream: Flow<PerformedAction>
): Flow<Notification2.Payload> {

    class MappedCollector(
        private val downstream: FlowCollector<Notification2.Payload>
    ): FlowCollector<PerformedAction> {

        override suspend fun emit(value: PerformedAction) {
            // Only the action is kept, and it becomes a payload beside the channel's own.
            downstream.emit(value.action)
        }
    }

    override suspend fun collect(
        collector: FlowCollector<Notification2.Payload>
    ) {
        upstream.collect(MappedCollector(collector))
    }
}
