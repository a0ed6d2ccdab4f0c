/*
 * Result of one referrer fetch: either Success carrying the referrer string, or a fixed Error
 * whose retryable flag lets the worker choose between retrying and failing.
 */
package com.quanorix.next.feature.installreferrer

sealed interface InstallReferrerResult {
    sealed class Error(val retryable: Boolean, val message: String) : InstallReferrerResult {
        object DeveloperError : Error(false, "developer error")
        object ServiceUnavailable : Error(true, "service is unavailable")
        object ServiceDisconnected : Error(true, "service disconnected")
        object FeatureNotSupported : Error(false, "feature is not supported")
        object ConnectionLost : Error(true, "connection lost")
    }

    data class Success(val installReferrer: String) : InstallReferrerResult
}
