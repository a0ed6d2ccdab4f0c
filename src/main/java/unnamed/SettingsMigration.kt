/*
 * One versioned step that copies legacy settings into the app state store.
 */
package unnamed

internal interface SettingsMigration {

    fun version(): Int

    suspend fun migrate(
        legacySettings: SettingsMigrationSource,
        appStateStore: AppStateStore
    )
}
