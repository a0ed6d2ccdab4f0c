/*
 * Turns broadcasts for a fixed set of intent actions into a Flow. Subclasses may adjust the
 * prepared IntentFilter and may drop intents by returning false from shouldHandle. They must map
 * each kept intent to the value that is emitted.
 */
package unnamed

import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow

abstract class BroadcastIntentFlow(
    private val broadcasts: BroadcastSource,
    private val intentActions: Set<String>,
) : FlowProvider<Any?> {

    override fun provide(): Flow<Any?> = broadcasts
        .observe(intentActions) { filter -> onIntentFilterPrepared(filter as IntentFilter) }
        .asFlow()
        .filter { intent -> shouldHandle(intent) }
        .map { intent -> mapIntent(intent) }

    open fun onIntentFilterPrepared(intentFilter: IntentFilter) = Unit
    open fun shouldHandle(intent: Intent): Boolean = true
    abstract fun mapIntent(intent: Intent): Any?
}
