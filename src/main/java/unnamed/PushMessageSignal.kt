package unnamed

import com.quanorix.framework.commands.Handler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * The push messages that the app receives ([Events.PUSH_MESSAGE_RECEIVED], which the messaging
 * service dispatches), as a flow: each message while the flow is collected.
 */
class PushMessageSignal : DataSourceProvider {
    private val messages = MutableSharedFlow<String>(extraBufferCapacity = 16)

    @Handler(declaredIn = Events::class, key = "PUSH_MESSAGE_RECEIVED")
    fun onPushMessage(message: String) {
        messages.tryEmit(message)
    }

    override fun provideDataSource(): Flow<String> = messages
        .onStart { EventRegistry2.register(this@PushMessageSignal) }
        .onCompletion { EventRegistry2.unregister(this@PushMessageSignal) }
}
