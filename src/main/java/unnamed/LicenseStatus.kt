package unnamed

import java.time.LocalDateTime

/**
 * Where a win-back offer stands against the licence ([LicenseStatusSource]): valid (until a time,
 * or with none), or in its grace until a time.
 */
sealed interface LicenseStatus {
    data class Valid(val until: LocalDateTime?) : LicenseStatus

    data class Grace(val until: LocalDateTime) : LicenseStatus
}
