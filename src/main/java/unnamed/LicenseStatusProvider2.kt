package unnamed

@Deprecated("Use GetActivationStatus instead")
interface LicenseStatusProvider2 {
    /**
     * Read-only here; callers can collect this flow but cannot set it.
     */
    val statusFlow: LoginStatusFlow
}
