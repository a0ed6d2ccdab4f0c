package com.quanorix.feature.purchase.domain.amazon.data

import unnamed.AmazonUserId
import unnamed.AppStateWriter
import unnamed.MigrationVersion
import unnamed.SettingsMigration
import unnamed.SettingsMigrationSource

public class AmazonUserIdMigration : SettingsMigration {
    override val version: Int = MigrationVersion.of(2)

    override suspend fun migrate(source: SettingsMigrationSource, appStateStore: AppStateWriter) {
        // Writes only when the legacy source holds a value; otherwise the state default stays.
        source.readValue("AMAZON_USER_ID", String::class.java)?.let {
            appStateStore.setAppState(AmazonUserIdStateKey, AmazonUserId(it))
        }
    }
}
