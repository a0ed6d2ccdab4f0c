package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The app's association with the licence server as it is now, then each new association as one is
 * stored or cleared in the preferences that [GetAssociationStatusUseCase] reads.
 */
class GetAssociationStatusUpdatesUseCase(
    private val preferences: SharedPreferences,
    private val getAssociationStatus: GetAssociationStatusUseCase,
) {
    operator fun invoke(): Flow<AssociationState> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(Unit) }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        send(Unit)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.map { getAssociationStatus() }.distinctUntilChanged()
}
