package com.quanorix.core.datastore.universal.migration

import com.quanorix.core.datastore.universal.entity.AppStateKey
import javax.inject.Provider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.serializer
import unnamed.AppStateStore
import unnamed.DataMigration
import unnamed.PropertyKey
import unnamed.SettingsMigration
import unnamed.SettingsMigrationSource
import unnamed.SettingsStore2

/**
 * Carries the legacy settings over to the app state store, before the store is first read or
 * written: each settings migration whose version is above the one migrated last runs, lowest
 * version first, and the store keeps the version reached, so that each runs once.
 */
internal class MigrateLegacySettingToAppState(
    private val appStateStore: Provider<out AppStateStore>,
    private val migrations: List<SettingsMigration>,
    private val legacySettings: SettingsMigrationSource = LegacySettings(),
) : DataMigration {
    private val lock = Mutex()
    @Volatile private var done = false

    /**
     * The migrations read and write through the store, which calls this again: those calls go
     * through. The lock is held off the caller's thread, so that a caller that blocks the main
     * thread on the store waits for a migration that the main thread started.
     */
    override suspend fun migrate() {
        if (done || coroutineContext[Running] != null) return
        withContext(Dispatchers.IO) {
            lock.withLock {
                if (!done) withContext(Running()) { migrate(appStateStore.get()) }
                done = true
            }
        }
    }

    suspend fun migrate(appStateStore: AppStateStore) {
        val migrated = appStateStore.readStateOrNull(MigratedSettingsVersionKey) ?: 0
        for (migration in migrations.filter { it.version() > migrated }.sortedBy { it.version() }) {
            migration.migrate(legacySettings, appStateStore)
            appStateStore.setAppState(MigratedSettingsVersionKey, migration.version())
        }
    }

    private class Running : AbstractCoroutineContextElement(Running) {
        companion object Key : CoroutineContext.Key<Running>
    }

    /** The legacy settings, as the legacy modules stored them. */
    class LegacySettings : SettingsMigrationSource {
        @Suppress("UNCHECKED_CAST")
        override fun <T> getValue(key: String, type: Class<T>): T? = SettingsStore2.get(PropertyKey(key, type, null)) as T?
    }

    /** The version of the last settings migration that ran. */
    object MigratedSettingsVersionKey : AppStateKey<Int>(0, serializer())
}
