package com.quanorix.core.datastore.universal.migration

import com.quanorix.core.datastore.universal.entity.AppStateKey
import kotlinx.serialization.serializer
import unnamed.AppStateStore
import unnamed.PropertyKey
import unnamed.SettingsMigration
import unnamed.SettingsMigrationSource
import unnamed.SettingsStore2

/**
 * Carries the legacy settings over to the app state store: each settings migration whose version
 * is above the one migrated last runs, lowest version first, and the store keeps the version
 * reached, so that each runs once.
 */
internal class MigrateLegacySettingToAppState(
    private val migrations: List<SettingsMigration>,
    private val legacySettings: SettingsMigrationSource = LegacySettings(),
) {
    suspend fun migrate(appStateStore: AppStateStore) {
        val migrated = appStateStore.readStateOrNull(MigratedSettingsVersionKey) ?: 0
        for (migration in migrations.filter { it.version() > migrated }.sortedBy { it.version() }) {
            migration.migrate(legacySettings, appStateStore)
            appStateStore.setAppState(MigratedSettingsVersionKey, migration.version())
        }
    }

    /** The legacy settings, as the legacy modules stored them. */
    class LegacySettings : SettingsMigrationSource {
        @Suppress("UNCHECKED_CAST")
        override fun <T> getValue(key: String, type: Class<T>): T? = SettingsStore2.get(PropertyKey(key, type, null)) as T?
    }

    /** The version of the last settings migration that ran. */
    object MigratedSettingsVersionKey : AppStateKey<Int>(0, serializer())
}
