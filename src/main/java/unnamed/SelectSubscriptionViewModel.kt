/*
 * Drives a screen for choosing a license or subscription to activate. uiState is built from the
 * private state flow with loadLicenses as its start action, which fetches license groups, flattens
 * them into display items and stores them as Loaded. selectLicense records a public identifier,
 * and onNextClicked pairs it with the loaded items to navigate to subscription activation with the
 * matching title; navigateToLicense goes to key activation without reading the state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelectSubscriptionViewModel(
    navigator: Navigator2,
    private val getAvailableLicencesUseCase: GetAvailableLicencesUseCase,
) : BaseViewModel(), Navigator2 by navigator {

    data class UiState(
        val availableLicenses: AvailableLicenses = AvailableLicenses.Loading,
        val selectedLicenseId: String? = null,
    ) {
        sealed interface AvailableLicenses {
            data class Loaded(val licenses: ImmutableList<LicenseItem>) : AvailableLicenses
            data object Loading : AvailableLicenses
        }

        sealed interface LicenseItem {
            data class LicenseOrSubscription(
                val title: String,
                val licenseExpirationDate: ExpirationDate?,
                val publicIdentifier: String,
            ) : LicenseItem

            data object FreeLicense : LicenseItem
        }
    }

    /**
     * All state changes in this class go through update on this flow, and uiState is derived from
     * it.
     */
    private val state = MutableStateFlow(UiState())

    val uiState = state.createUiStateFlow(viewModelScope) {
        loadLicenses()
    }

    private fun loadLicenses() {
        viewModelScope.launch {
            state.update {
                val licenses = getAvailableLicencesUseCase.invoke()

                it.copy(
                    availableLicenses = UiState.AvailableLicenses.Loaded(
                        filterOutFreeLicense(licenses.toLicenseItems()).toImmutableList()
                    )
                )
            }
        }
    }

    private fun filterOutFreeLicense(
        licenses: List<UiState.LicenseItem>,
    ): List<UiState.LicenseItem> {
        return licenses.minus(UiState.LicenseItem.FreeLicense)
    }

    /**
     * Items keep group order, one per license; distinctBy keeps the first item per
     * publicIdentifier, so a license listed under groups A then B appears once, with the title
     * resolved while reading A.
     */
    private fun List<LicenseGroup>.toLicenseItems(): List<UiState.LicenseItem.LicenseOrSubscription> {
        return this
            .flatMap { licenseGroup ->
                licenseGroup.licenses.map { license ->
                    // A license linked to another group takes that group's title
                    val title = this.find { it.id == license.subscriptionId }?.title ?: licenseGroup.title
                    // Free licenses carry no expiration date into the item.
                    val expirationDate = if (license.isFreeLicense.not()) license.expirationDate else null
                    UiState.LicenseItem.LicenseOrSubscription(
                        title = title,
                        licenseExpirationDate = expirationDate,
                        publicIdentifier = license.publicIdentifier
                    )
                }
            }
            .distinctBy { it.publicIdentifier }
    }

    /**
     * Returns null when publicIdentifier is null or matches no item; FreeLicense entries are
     * skipped.
     */
    private fun findLicenseTitle(
        licenses: List<UiState.LicenseItem>,
        publicIdentifier: String?
    ): String? {
        return licenses
            .filterIsInstance<UiState.LicenseItem.LicenseOrSubscription>()
            .find { it.publicIdentifier == publicIdentifier }
            ?.title
    }

    fun onNextClicked() {
        val value = state.value
        // Throws IllegalArgumentException if called before the licenses have loaded.
        require(value.availableLicenses is UiState.AvailableLicenses.Loaded)
        // With no selection, the click does nothing.
        value.selectedLicenseId?.let { id ->
            val selectedLicenseId = id.takeIf { id.isNotBlank() }
            val title = findLicenseTitle(value.availableLicenses.licenses, id)
            navigate(ActivationDestination, ActivationRequest.SubscriptionActivation(selectedLicenseId, title))
        }
    }

    /**
     * Any string is accepted and replaces the previous selection; loaded state is not checked
     * here.
     */
    fun selectLicense(licenseId: String) {
        state.update {
            it.copy(selectedLicenseId = licenseId)
        }
    }

    fun navigateToLicense(key: String) {
        navigate(ActivationDestination, ActivationRequest.KeyActivation(key))
    }
}
