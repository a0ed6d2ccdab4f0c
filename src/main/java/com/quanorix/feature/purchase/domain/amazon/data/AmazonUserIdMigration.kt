/*
 * Settings migration, version 2, that copies a string stored under AMAZON_USER_ID in the old
 * settings source into the Amazon user id app state.
 */
package com.quanorix.feature.purchase.domain.amazon.data

import unnamed.AmazonUserId
import unnamed.AppStateStore
import unnamed.MigrationVersion
import unnamed.SettingsMigration
import unnamed.SettingsMigrationSource

internal class AmazonUserIdMigration : SettingsMigration {
    override fun version(): Int = MigrationVersion.of(2)

    override suspend fun migrate(source: SettingsMigrationSource, appStateStore: AppStateStore) {
        // When the source has no value, nothing is written and the state keeps its default.
        source.getValue("AMAZON_USER_ID", String::class.java)?.let {
            appStateStore.setAppState(AmazonUserIdStateKey, AmazonUserId(it))
        }
    }
}
