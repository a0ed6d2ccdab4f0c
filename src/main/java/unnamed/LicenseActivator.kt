package unnamed

import kotlinx.coroutines.flow.first

// Refreshes the account and the association, then either activates automatically or syncs the license,
// depending on the current activation state.
class LicenseActivator(
    private val esetAccount: EsetAccount,
    private val getLicenseExpiration: ActivationStatusSource,
    private val ensureAssociation: AssociationEnsurer,
    private val syncLicense: LicenseSyncer,
    private val activateAutomatically: EmailRequestApi,
) {

    /**
     * Order matters: the account is refreshed before the association check, and the activation
     * state is taken once, from the stream's first value, after both: the free version activates
     * with the account's subscription, an activated one syncs its licence.
     */
    suspend fun activate(runMode: RunMode = RunMode.RUN_NOW) {
        // 1. Fetch current account status
        esetAccount.refresh(runMode)

        // 2. Check association right after
        //  refreshing account status.
        val association = ensureAssociation.ensureAssociation(runMode)

        // 3. Check the current activation state
        val activation = getLicenseExpiration.getActivationStream().first()

        // 4. Activate automatically or run full sync, depending on the state.
        when (activation) {
            ActivationType.FREE_VERSION -> {
                // 5.a Trigger automatic activation
                val userName = (association as? AssociationState.AssociatedWithAccount)
                    ?.userName

                // userName is null unless the association is AssociatedWithAccount.
                activateAutomatically.sendEmailRequest(userName?.value)
            }

            ActivationType.USER, ActivationType.APP_MARKET -> {
                // 5.b Run license sync
                syncLicense.sync(runMode = runMode)
            }

        }
    }
}
