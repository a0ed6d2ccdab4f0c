package com.quanorix.next.feature.settings

import kotlinx.serialization.builtins.ByteArraySerializer
import unnamed.AppStateKey

/**
 * Not nullable, so an empty array stands in as the default.
 */
internal object EncryptedBiometryTokenIvKey : AppStateKey<ByteArray>(
    defaultValue = byteArrayOf(),
    typeConverter = ByteArraySerializer()
)
