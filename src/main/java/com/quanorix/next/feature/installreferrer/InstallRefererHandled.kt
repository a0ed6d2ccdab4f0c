/*
 * Persisted app-state flag, false by default, that InstallReferrerFeature sets once its referrer
 * job has finished.
 */
package com.quanorix.next.feature.installreferrer

import com.quanorix.core.datastore.universal.entity.AppStateKey
import kotlinx.serialization.builtins.serializer

internal object InstallRefererHandled : AppStateKey<Boolean>(false, Boolean.serializer())
