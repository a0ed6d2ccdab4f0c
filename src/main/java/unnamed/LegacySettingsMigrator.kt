/*
 * Migrates legacy settings into a preference store and reports a settings version.
 */
package unnamed

interface LegacySettingsMigrator {
    suspend fun migrateSettings(legacySettings: SettingsMigrationSource, userPreferenceStore: UserPreferenceStore): Any?
    fun getSettingsVersion(): Int
}
