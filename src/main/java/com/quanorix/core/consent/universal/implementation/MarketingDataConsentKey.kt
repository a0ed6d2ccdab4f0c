package com.quanorix.core.consent.universal.implementation

import unnamed.BooleanPreferenceSerializer
import unnamed.PersistentKey

/**
 * The value is false until something is stored, so consent starts off.
 */
private data object MarketingDataConsentKey : PersistentKey<Boolean>(
    serializer = BooleanPreferenceSerializer,
    defaultValue = false,
)
