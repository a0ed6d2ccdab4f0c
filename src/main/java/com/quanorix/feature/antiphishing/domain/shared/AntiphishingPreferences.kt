package com.quanorix.feature.antiphishing.domain.shared

import kotlinx.coroutines.flow.Flow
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

    fun isEnabledFor(packageName: String): Boolean = settings.get(key(packageName)) as Boolean

    private fun key(packageName: String) = PropertyKey("antiphishing_enabled_for:$packageName", Boolean::class.javaObjectType, true)
}
