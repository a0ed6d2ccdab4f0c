package com.quanorix.core.application.universal.update.domain

import com.quanorix.core.datastore.universal.entity.AppStateKey
import kotlinx.serialization.serializer

/**
 * Version code of the last app installation running this code.
 */
internal object LastKnownAppVersionCodeKey : AppStateKey<Int>(0, serializer())
