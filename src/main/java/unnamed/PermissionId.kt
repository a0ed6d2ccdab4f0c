package unnamed

/** The Android name of a permission or role, e.g. "android.permission.CAMERA". */
data class PermissionId(val value: String) {
    companion object {
        @JvmStatic
        fun of(value: String): PermissionId = PermissionId(value)
    }
}
