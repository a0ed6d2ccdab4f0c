package com.quanorix.core.offers.universal.appstate

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.builtins.nullable
import unnamed.AppStateKey
import unnamed.AppStateMigration
import unnamed.AppStateStore
import unnamed.AppStateWriter
import unnamed.LegacySettingsReader
import unnamed.MigrationPriority

class OffersAppState(
    private val appStateStore: AppStateStore,
) {
    suspend fun saveLastPremiumExpiration(value: LocalDateTime) {
        appStateStore.save(LastPremiumExpirationStateKey, value)
    }

    /**
     * Created on first access and reused by every later read of this property.
     */
    val lastPremiumExpiration by lazy { appStateStore.observe(LastPremiumExpirationStateKey) }

    /**
     * Nullable with a null default, so "no expiration known" is stored as null.
     */
    object LastPremiumExpirationStateKey :
        AppStateKey<LocalDateTime?>(
            defaultValue = null,
            serializer = LocalDateTime.serializer().nullable,
        )

    /**
     * Copies the legacy premium expiration setting into LastPremiumExpirationStateKey.
     */
    class PremiumExpirationStateSource : AppStateMigration {
        override val priority: Int = MigrationPriority.of(8)

        override suspend fun migrate(
            reader: LegacySettingsReader,
            writer: AppStateWriter,
        ) {
            // The legacy value is epoch milliseconds. If it is missing, nothing is written and the
            // key keeps its null default. The conversion uses UTC, so the stored value does not
            // depend on the device time zone.
            reader.read("ECP_PREMIUM_USER_EXPIRATION", Long::class.javaObjectType)?.let { d ->
                writer.write(
                    LastPremiumExpirationStateKey,
                    Instant.fromEpochMilliseconds(d).toLocalDateTime(TimeZone.UTC),
                )
            }
        }
    }
}
