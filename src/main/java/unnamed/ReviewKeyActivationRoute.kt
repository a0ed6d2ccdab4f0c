@file:JvmName("ReviewKeyActivationScreenKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.toImmutableList

/*
 * The review of an activation with a licence key. This is its Kotlin source;
 * ReviewKeyActivationScreenKt.java is its compiled form, which Kotlin can't call as a composable.
 */

/** Collects the view model's state and hands its actions down to the screen. */
@Composable
fun ReviewKeyActivationRoute(viewModel: KeyReviewViewModel) {
    val viewState by viewModel.uiState.collectAsStateWithLifecycle()
    ReviewKeyActivationScreen(
        viewState,
        attributeSetter = viewModel::setAttribute,
        onAttributesPrompt = viewModel::promptRegistrationAttributes,
        onCountryPrompt = viewModel::promptCountry,
        onConfirmAttributes = viewModel::validateRegistration,
        onCountrySelect = viewModel::submitAttributeValue,
        onActivate = viewModel::triggerActivation,
        onLogOut = viewModel::logOut,
        onProtectionSelect = viewModel::navigateToStart,
        onActivationKeySubmit = viewModel::submitActivationKey,
        onDismissError = viewModel::resetToIdle,
        onRetry = viewModel::cancelJob,
    )
}

/**
 * The review cards with the confirm button, then at most one dialog chosen by the current UI event
 * (the key's error, another error, the registration attributes, the country), and the logout's
 * confirmation on top while the account card asked for it.
 */
@Composable
fun ReviewKeyActivationScreen(
    viewState: KeyReviewViewModel.UiState,
    attributeSetter: (String, Any) -> Unit,
    onAttributesPrompt: () -> Unit,
    onCountryPrompt: () -> Unit,
    onConfirmAttributes: () -> Unit,
    onCountrySelect: (String?) -> Unit,
    onActivate: () -> Unit,
    onLogOut: () -> Unit,
    onProtectionSelect: () -> Unit,
    onActivationKeySubmit: (String) -> Unit,
    onDismissError: () -> Unit,
    onRetry: () -> Unit,
) {
    // Only the account card sets it; dismiss and confirm clear it.
    var logoutConfirmation by remember { mutableStateOf(false) }
    ReviewActivationComponent(
        getCardStates(viewState.activationData, viewState.registration, { logoutConfirmation = true }, onProtectionSelect, onAttributesPrompt),
        viewState.uiEvent is KeyReviewViewModel.UiEvent.Progress,
        viewState.isActivationReady,
        onActivate,
    )
    when (val uiEvent = viewState.uiEvent) {
        is KeyReviewViewModel.UiEvent.KeyActivationError ->
            // The dialog starts from the key that the review holds.
            EnterActivationKeyDialog(onActivationKeySubmit, onDismissError, viewState.activationData.key.value, uiEvent.keyValidity)
        is KeyReviewViewModel.UiEvent.GeneralError -> TvErrorDialog(uiEvent.errorMessage, onDismissError, primaryAction = onRetry)
        KeyReviewViewModel.UiEvent.PromptRegistrationAttributes -> registrationAttributesDialog(
            viewState.registration.attributeStates, viewState.countryList, attributeSetter, onCountryPrompt, onConfirmAttributes,
        )
        KeyReviewViewModel.UiEvent.PromptCountry -> TvSingleSelectionDialog(
            viewState.countryList.map { ListItemUiModel(it.code, it.displayName()) }.toImmutableList(),
            onItemSelected = onCountrySelect,
            // Dismissing reports no selection through the same callback.
            onDismissRequest = { onCountrySelect(null) },
        )
        else -> Unit
    }
    if (logoutConfirmation) {
        showLogoutConfirmation(
            onDismiss = { logoutConfirmation = false },
            onConfirm = {
                // Cleared first, so the dialog closes even if logging out fails.
                logoutConfirmation = false
                onLogOut()
            },
        )
    }
}

/**
 * The cards in fixed order: the account (only with one), the key, the device, then the
 * registration attributes (only when there are some).
 */
@Composable
fun getCardStates(
    activationData: KeyReviewViewModel.ActivationData,
    registration: KeyReviewViewModel.Registration,
    onAccountClick: () -> Unit,
    onKeyClick: () -> Unit,
    onAttributesClick: () -> Unit,
): List<ReviewCardState> {
    val keyLabel = stringResource(StringIds2.activationKeyLabel)
    return buildList {
        activationData.account?.let { add(ReviewCardState.Account(it.value, onAccountClick)) }
        add(ReviewCardState.Protection(activationData.key.value, keyLabel, onKeyClick))
        add(ReviewCardState.DeviceName(activationData.deviceName))
        if (registration.attributeStates.isNotEmpty()) {
            add(ReviewCardState.Registration(registration.attributeStates, onAttributesClick))
        }
    }
}
