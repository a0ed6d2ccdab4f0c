/*
 * States published by InstallReferrerFeature: waiting, referrer known, or failed.
 */
package com.quanorix.next.feature.installreferrer

sealed interface ReferrerState {
    object Pending : ReferrerState
    data class Available(val referrer: String) : ReferrerState
    object Failed : ReferrerState
}
