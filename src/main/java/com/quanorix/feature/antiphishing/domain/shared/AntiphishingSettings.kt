package com.quanorix.feature.antiphishing.domain.shared

import kotlinx.serialization.Serializable

/**
 * The anti-phishing settings' stored form in the user preferences (AntiphishingPreferencesKey).
 * The user's choices themselves are kept by unnamed.AntiphishingSettings in the app's settings;
 * no file names a field of this form.
 */
object AntiphishingSettings {
    @Serializable
    class Preferences
}
