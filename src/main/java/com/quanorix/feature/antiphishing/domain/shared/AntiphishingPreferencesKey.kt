/*
 * User-preference key for the antiphishing Preferences object, defaulting to a fresh Preferences
 * and stored through its generated serializer.
 */
package com.quanorix.feature.antiphishing.domain.shared

import com.quanorix.core.datastore.universal.entity.UserPreferenceKey

internal object AntiphishingPreferencesKey : UserPreferenceKey<AntiphishingSettings.Preferences>(
    defaultValue = AntiphishingSettings.Preferences(),
    serializer = AntiphishingSettings.Preferences.serializer(),
)
