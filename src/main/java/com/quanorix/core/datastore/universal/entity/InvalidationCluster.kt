package com.quanorix.core.datastore.universal.entity

/**
 * A group of app state values that are dropped together (the object's class name names the
 * group); a key names its group through [AppStateKey.invalidationCluster].
 */
abstract class InvalidationCluster
