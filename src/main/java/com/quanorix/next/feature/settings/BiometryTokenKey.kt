package com.quanorix.next.feature.settings

import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.nullable
import unnamed.AppStateKey

/**
 * Nullable so the token can be absent, and null is the default.
 */
internal object BiometryTokenKey : AppStateKey<ByteArray?>(
    defaultValue = null,
    typeConverter = ByteArraySerializer().nullable
)
