/*
 * Declares a nullable ByteArray app-state key that defaults to null, encoded with
 * ByteArraySerializer wrapped in nullable.
 */
package com.quanorix.next.feature.settings

import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.nullable
import com.quanorix.core.datastore.universal.entity.AppStateKey

internal object EncryptedBiometryTokenKey : AppStateKey<ByteArray?>(
    defaultValue = null,
    serializer = ByteArraySerializer().nullable
)
