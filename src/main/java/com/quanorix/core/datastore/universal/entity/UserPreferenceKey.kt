package com.quanorix.core.datastore.universal.entity

import kotlinx.serialization.KSerializer

/**
 * Names a preference of the user (the key's class name is its name), with the value it has until
 * one is stored and the serializer of its stored form.
 */
abstract class UserPreferenceKey<T>(defaultValue: T, serializer: KSerializer<T>) {
    val default: T = defaultValue
    val serialization: KSerializer<T> = serializer
}
