package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Whether the first-run setup of the app is complete, as it changes.
 */
fun interface ApplicationSetupMonitor {
    fun getSetupFlow(): Flow<Boolean>
}

/** The setup state now, and again each time it is stored anew. */
fun AppSetupState.setupFlow(): Flow<Boolean> = callbackFlow {
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        refresh()
        trySend(isSetUp())
    }
    preferences.registerOnSharedPreferenceChangeListener(listener)
    refresh()
    trySend(isSetUp())
    awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}.distinctUntilChanged()
