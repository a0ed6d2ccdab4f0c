package unnamed

import android.content.Intent

/** What a screen's permission launcher ([InitPermissionLauncher]) is to do for [permission]. */
sealed interface PermissionState {
    val permission: Permission

    /** Ask for the runtime permission with the system's dialog. */
    class Request(override val permission: Permission) : PermissionState

    /** Open [rationale], the settings page that grants the special permission. */
    class Rationale(override val permission: Permission, val rationale: Intent) : PermissionState

    /** The permission is granted: report it. */
    class Granted(override val permission: Permission) : PermissionState

    /** Whether a special permission ([PermissionHandler]) is granted, or the device doesn't offer it. */
    enum class Status { GRANTED, NOT_GRANTED, NOT_AVAILABLE }
}
