package unnamed

/**
 * The answer to whether a permission is granted: granted, or denied by the device's profile
 * owner (which the user can't change) or for another reason.
 */
sealed interface RequestResult {
    data object Granted : RequestResult

    sealed interface Denied : RequestResult {
        data object ProfileOwner : Denied

        data object Other : Denied
    }
}
