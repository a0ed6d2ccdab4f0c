package unnamed

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * The build version of the scan engine's detection database (its scanner module): the version
 * once the app's stored state is read, and again each time it or the settings change (an update of
 * the modules stores its time there), so that what compares it with a stored version (the last
 * on-charger scan's) compares anew.
 */
class GetAntivirusDbBuildVersionUpdates(
    private val nativeModules: NativeModules,
    private val appState: DataStore<StateEntries>,
) {
    data class AntivirusDbBuildVersionUpdate(val buildVersion: Int)

    fun observe(): Flow<AntivirusDbBuildVersionUpdate> = merge(appState.data.map { Unit }, settingsChanges())
        .map { AntivirusDbBuildVersionUpdate(nativeModules.getModuleInfo(NativeModuleType.SCANNER).versionCode) }

    private fun settingsChanges(): Flow<Unit> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(Unit) }
        SettingsStore2.preferences().registerOnSharedPreferenceChangeListener(listener)
        awaitClose { SettingsStore2.preferences().unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
