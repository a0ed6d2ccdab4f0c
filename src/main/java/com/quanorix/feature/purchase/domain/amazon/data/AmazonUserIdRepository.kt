/*
 * Loads and saves the Amazon user id as a wrapped string under its app state key; before any save,
 * loading returns the key's default.
 */
package com.quanorix.feature.purchase.domain.amazon.data

import unnamed.AmazonUserId
import unnamed.AppStateStore

internal class AmazonUserIdRepository(
    private val appStateStore: AppStateStore,
) {
    suspend fun loadUserId(): String {
        return appStateStore.readState(AmazonUserIdStateKey).value
    }

    suspend fun saveUserId(userId: String) {
        appStateStore.writeState(AmazonUserIdStateKey, AmazonUserId(userId))
    }
}
