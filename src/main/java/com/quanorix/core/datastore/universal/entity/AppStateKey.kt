package com.quanorix.core.datastore.universal.entity

import kotlinx.serialization.KSerializer

/**
 * Names a value of the app's stored state (the object's class name is its key), with the value it
 * has until one is stored, the serializer of its stored form and the group it is dropped with.
 */
abstract class AppStateKey<T>(defaultValue: T, serializer: KSerializer<T>, expirationTimePolicy: InvalidationCluster? = null) {
    val default: T = defaultValue
    val serialization: KSerializer<T> = serializer
    val invalidationCluster: InvalidationCluster? = expirationTimePolicy
}
