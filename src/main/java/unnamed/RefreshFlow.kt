package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/** The flow, refreshed (its source updated) each time before it is collected. */
fun <T> withRefresh(source: Flow<T>, refresh: suspend () -> Unit): Flow<T> = source.onStart { refresh() }
