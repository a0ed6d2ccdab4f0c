/*
 * Shows a notification as a system notification and keeps it in a stack register while the flow
 * returned by handle runs. handle fails at once when the feature flag is off, otherwise it adds
 * and shows the notification, then merges the registry with broadcast events. Any error ends the
 * flow without rethrowing and removes and dismisses the notification.
 */
package unnamed

import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SystemNotificationHandler(
    private val stackRegister: NotificationStackRegister,
    private val systemIdFactory: SystemIdFactory,
    private val optionalNotificationBroadcastMonitor: Optional<BroadcastIntentFlow>,
    private val systemNotificationsFeatureFlag: ExecutionBlockChain,
    private val systemNotification: SystemNotificationPresenter,
) : NotificationHandler {

    override fun handle(notification: Notification): Flow<Any> {
        return flowOf(notification)
            .map {
                // Throwing here skips the add step and goes straight to the catch handler.
                if (!systemNotificationsFeatureFlag.isEnabled()) {
                    throw NotificationsDisabled
                }
                it
            }
            .map {
                // Uses an empty flow when no broadcast monitor is present.
                registry.merge(
                    null,
                    optionalNotificationBroadcastMonitor.getOrNull()?.observe() ?: flowOf<BroadcastEvent>(),
                )
            }
            .onEach { addNotification(notification) }
            .flattenMerge()
            .catch { removeNotification(notification) }
    }

    private fun removeNotification(notification: Notification) {
        stackRegister.remove(notification)
        // The same idFor result is used for show and dismiss, so both act on one system
        // notification.
        systemNotification.dismiss(notification, systemIdFactory.idFor(notification))
    }

    private fun addNotification(notification: Notification) {
        stackRegister.add(notification)
        systemNotification.show(notification, systemIdFactory.idFor(notification))
    }

    /**
     * Created on first use.
     */
    private val registry: Registry by lazy { Registry(DefaultRegistryConfig) }
}
