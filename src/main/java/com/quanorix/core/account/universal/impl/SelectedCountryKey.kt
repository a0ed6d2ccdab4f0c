/*
 * Declares a file-private key for an optional Country, serialized with a nullable Country
 * serializer and no name.
 */
package com.quanorix.core.account.universal.impl

import kotlinx.serialization.builtins.nullable
import unnamed.Country
import unnamed.SerializableKey

private object SelectedCountryKey : SerializableKey<Country?>(
    name = null,
    serializer = Country.serializer().nullable,
)
