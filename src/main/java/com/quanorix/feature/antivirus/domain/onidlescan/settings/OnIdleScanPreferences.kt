/*
 * Reads and writes one boolean user preference through the injected store: observeEnabled streams
 * its value and setEnabled replaces it. Both calls use one shared key, whose default comes from
 * the qualified Optional.
 */
package com.quanorix.feature.antivirus.domain.onidlescan.settings

import com.quanorix.core.datastore.universal.entity.UserPreferenceKey
import com.quanorix.feature.antivirus.domain.onidlescan.qualifier.OnIdleScanEnabledByDefault
import java.util.Optional
import kotlinx.serialization.builtins.serializer
import kotlinx.coroutines.flow.Flow
import unnamed.Instance

class OnIdleScanPreferences(
    private val store: Instance,
    @OnIdleScanEnabledByDefault private val onIdleScanEnabledByDefault: Optional<Boolean>,
) {

    class OnIdleScanEnabledPreferencesKey(onIdleScanEnabled: Boolean) :
        UserPreferenceKey<Boolean>(onIdleScanEnabled, Boolean.serializer())

    /**
     * Built once per instance, so the default is fixed at construction; an empty Optional gives a
     * default of false.
     */
    private val enabledPreferencesKey =
        OnIdleScanEnabledPreferencesKey(
            onIdleScanEnabled = onIdleScanEnabledByDefault.orElse(false),
        )

    fun observeEnabled(): Flow<Boolean> {
        return store.observePreference(enabledPreferencesKey)
    }

    suspend fun setEnabled(enabled: Boolean) {
        store.updatePreference(enabledPreferencesKey) { enabled }
    }
}
