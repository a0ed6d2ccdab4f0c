package com.quanorix.next.feature.installreferrer

import com.quanorix.core.datastore.universal.entity.AppStateKey
import unnamed.BooleanSerializer

/**
 * Persisted flag that stays false until the referrer work reaches any finished state.
 */
internal object InstallRefererHandled : AppStateKey<Boolean>(false, BooleanSerializer)
