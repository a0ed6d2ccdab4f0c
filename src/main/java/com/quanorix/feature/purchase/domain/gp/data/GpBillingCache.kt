/*
 * Wraps an AppStateStore with three typed keys that all share CacheExpirationPolicy, so billing
 * offers, a country code and the active purchase are loaded through the same store. Each load
 * method passes its own key, the caller's forceRefresh flag and the ValueLoader straight to
 * appStateStore.load and returns that result without further handling.
 */
package com.quanorix.feature.purchase.domain.gp.data

import com.quanorix.core.datastore.universal.entity.AppStateKey
import kotlinx.serialization.builtins.ListSerializer
import unnamed.ActivePurchase
import unnamed.AppStateStore
import unnamed.BillingOffer
import unnamed.CacheExpirationPolicy
import unnamed.CountryCode
import unnamed.ValueLoader

class GpBillingCache(
    private val appStateStore: AppStateStore
) {
    /**
     * Offers default to an empty list, and ListSerializer wraps the element serializer so the
     * whole list is encoded as one value.
     */
    object BillingOffersKey : AppStateKey<List<BillingOffer>>(
        defaultValue = emptyList(),
        serializer = ListSerializer(
            BillingOffer.Companion.serializer()
        ),
        expirationTimePolicy = CacheExpirationPolicy
    )

    /**
     * The key type is non-null, so its default is a CountryCode holding the text Invalid rather
     * than null.
     */
    object CountryKey : AppStateKey<CountryCode>(
        defaultValue = CountryCode("Invalid"),
        serializer = CountryCode.Companion.serializer(),
        expirationTimePolicy = CacheExpirationPolicy
    )

    /**
     * Defaults to ActivePurchase.Initial, so this key never holds null.
     */
    object ActivePurchaseKey : AppStateKey<ActivePurchase>(
        defaultValue = ActivePurchase.Initial,
        serializer = ActivePurchase.Companion.serializer(),
        expirationTimePolicy = CacheExpirationPolicy
    )

    suspend fun loadBillingOffers(
        forceRefresh: Boolean,
        loader: ValueLoader
    ): List<BillingOffer> =
        appStateStore.load(
            BillingOffersKey,
            forceRefresh,
            loader
        )

    suspend fun loadCountry(
        forceRefresh: Boolean,
        loader: ValueLoader
    ): CountryCode =
        appStateStore.load(
            CountryKey,
            forceRefresh,
            loader
        )

    suspend fun loadActivePurchase(
        forceRefresh: Boolean,
        loader: ValueLoader
    ): ActivePurchase =
        appStateStore.load(
            ActivePurchaseKey,
            forceRefresh,
            loader
        )
}
