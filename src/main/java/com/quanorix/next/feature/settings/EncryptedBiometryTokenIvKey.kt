/*
 * Declares a non-null ByteArray app-state key whose default is an empty array, encoded with
 * ByteArraySerializer.
 */
package com.quanorix.next.feature.settings

import kotlinx.serialization.builtins.ByteArraySerializer
import com.quanorix.core.datastore.universal.entity.AppStateKey

internal object EncryptedBiometryTokenIvKey : AppStateKey<ByteArray>(
    defaultValue = byteArrayOf(),
    serializer = ByteArraySerializer()
)
