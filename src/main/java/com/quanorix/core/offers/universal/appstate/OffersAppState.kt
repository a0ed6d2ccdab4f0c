/*
 * Stores and observes the last premium expiration as a nullable LocalDateTime in the app-state
 * store, and migrates an older millisecond value into that same slot. Writes go through
 * saveLastPremiumExpiration, reads go through the lazily created observation, and the migration
 * writes directly; all three share LastPremiumExpirationStateKey, which reads as null until a
 * value is saved or migrated.
 */
package com.quanorix.core.offers.universal.appstate

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import com.quanorix.core.datastore.universal.entity.AppStateKey
import kotlinx.serialization.builtins.nullable
import unnamed.AppStateStore
import unnamed.MigrationVersion
import unnamed.SettingsMigration
import unnamed.SettingsMigrationSource

class OffersAppState(
    private val appStateStore: AppStateStore,
) {
    suspend fun saveLastPremiumExpiration(value: LocalDateTime) {
        appStateStore.setAppState(LastPremiumExpirationStateKey, value)
    }

    /**
     * Created on first access only; every later read returns that same observe result instead of
     * asking the store again.
     */
    val lastPremiumExpiration by lazy { appStateStore.observe(LastPremiumExpirationStateKey) }

    object LastPremiumExpirationStateKey :
        AppStateKey<LocalDateTime?>(
            defaultValue = null,
            serializer = LocalDateTime.serializer().nullable,
        )

    internal class PremiumExpirationStateSource : SettingsMigration {
        override fun version(): Int = MigrationVersion.of(8)

        override suspend fun migrate(
            reader: SettingsMigrationSource,
            writer: AppStateStore,
        ) {
            // A missing source value leaves the key untouched at its null default; a present one
            // is read as epoch milliseconds in UTC, so 0 becomes 1970-01-01T00:00.
            reader.getValue("ECP_PREMIUM_USER_EXPIRATION", Long::class.javaObjectType)?.let { d ->
                writer.setAppState(
                    LastPremiumExpirationStateKey,
                    Instant.fromEpochMilliseconds(d).toLocalDateTime(TimeZone.UTC),
                )
            }
        }
    }
}
