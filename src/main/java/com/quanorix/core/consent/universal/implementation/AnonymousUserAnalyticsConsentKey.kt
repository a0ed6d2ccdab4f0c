/*
 * Declares a file-private Boolean app-state key with default false; being a data object, it prints
 * as its name.
 */
package com.quanorix.core.consent.universal.implementation

import com.quanorix.core.datastore.universal.entity.AppStateKey as PersistentKey
import kotlinx.serialization.builtins.serializer

private data object AnonymousUserAnalyticsConsentKey : PersistentKey<Boolean>(
    serializer = Boolean.serializer(),
    defaultValue = false,
)
