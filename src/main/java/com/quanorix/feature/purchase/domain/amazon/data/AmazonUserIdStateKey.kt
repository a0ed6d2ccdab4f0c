/*
 * State key for the Amazon user id, defaulting to an id holding an empty string.
 */
package com.quanorix.feature.purchase.domain.amazon.data

import com.quanorix.core.datastore.universal.entity.AppStateKey
import kotlinx.serialization.serializer
import unnamed.AmazonUserId

@PublishedApi
internal object AmazonUserIdStateKey : AppStateKey<AmazonUserId>(
    AmazonUserId(""),
    serializer(),
)
