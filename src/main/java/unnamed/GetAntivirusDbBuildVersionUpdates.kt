package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The build version of the scan engine's detection database (its scanner module): the version
 * now, and the version again each time the app's stored state changes, so that what compares it
 * with a stored version (the last on-charger scan's) compares anew.
 */
class GetAntivirusDbBuildVersionUpdates(
    private val nativeModules: NativeModules,
    private val appStateStore: SharedPreferencesAppStateStore,
) {
    data class AntivirusDbBuildVersionUpdate(val buildVersion: Int)

    fun observe(): Flow<AntivirusDbBuildVersionUpdate> = appStateStore.observeChanges()
        .map { Unit }
        .onStart { emit(Unit) }
        .map { AntivirusDbBuildVersionUpdate(nativeModules.getModuleInfo(NativeModuleType.SCANNER).versionCode) }
}
