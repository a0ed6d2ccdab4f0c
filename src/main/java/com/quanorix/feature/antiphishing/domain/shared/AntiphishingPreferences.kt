package com.quanorix.feature.antiphishing.domain.shared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import unnamed.AntiphishingSettings
import unnamed.AppProtectionSettings
import unnamed.PropertyKey
import unnamed.Settings2

/**
 * The user's anti-phishing choices: the protection switched on, and the apps it watches (each until
 * the user turns it off).
 */
class AntiphishingPreferences(private val settings: Settings2) {

    fun observeEnabled(): Flow<Boolean> = AppProtectionSettings(AntiphishingSettings(settings)).observe().map { it.enabled }.asFlow()

    /**
     * Each protection feature's switch as it changes: the link scanner is the anti-phishing
     * protection itself, the app protection its watch over other apps; the TV app keeps no switch
     * for anti-smishing and the notifications' protection (their features are never available).
     */
    val state: Flow<State>
        get() = AppProtectionSettings(AntiphishingSettings(settings)).observe().asFlow().map {
            State(appProtection = it.secondaryActive, antismishing = false, linkScanner = it.enabled, notificationProtection = false)
        }

    fun isEnabledFor(packageName: String): Boolean = settings.get(key(packageName)) as Boolean

    private fun key(packageName: String) = PropertyKey("antiphishing_enabled_for:$packageName", Boolean::class.javaObjectType, true)

    data class State(
        val appProtection: Boolean,
        val antismishing: Boolean,
        val linkScanner: Boolean,
        val notificationProtection: Boolean,
    )
}
