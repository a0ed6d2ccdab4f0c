@file:JvmName("ReviewSubscriptionActivationKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/*
 * The review of the activation of one of the account's subscriptions. This is its Kotlin source;
 * ReviewSubscriptionActivationKt.java is its compiled form, which Kotlin can't call as a
 * composable.
 */

/** Collects the view model's state and hands its actions down to the screen. */
@Composable
fun ReviewSubscriptionActivationRoute(viewModel: SubscriptionReviewViewModel) {
    val state by viewModel.activationStateFlow.collectAsStateWithLifecycle()
    ReviewSubscriptionActivationScreen(
        state,
        activate = viewModel::activate,
        logOut = viewModel::logout,
        onProtectionSelect = viewModel::dismiss,
        dismissError = viewModel::markReady,
        retry = viewModel::cancelPendingAction,
    )
}

/**
 * The review cards with the confirm button, enabled while the review is ready; the error of a
 * failed activation in a dialog; the logout's confirmation while the account card asked for it
 * and nothing is in progress.
 */
@Composable
fun ReviewSubscriptionActivationScreen(
    state: SubscriptionReviewViewModel.ActivationState,
    activate: () -> Unit,
    logOut: () -> Unit,
    onProtectionSelect: () -> Unit,
    dismissError: () -> Unit,
    retry: () -> Unit,
) {
    var logoutConfirmation by remember { mutableStateOf(false) }
    if (logoutConfirmation && state !is SubscriptionReviewViewModel.ActivationState.Progress) {
        showLogoutConfirmation(
            onDismiss = { logoutConfirmation = false },
            onConfirm = {
                logoutConfirmation = false
                logOut()
            },
        )
    }
    val data = state.activationData
    val cards = buildList {
        data.account?.let { add(ReviewCardState.Account(it.value, { logoutConfirmation = true })) }
        add(
            ReviewCardState.Protection(
                data.licenseName ?: stringResource(StringIds2.subscriptionLabel),
                data.publicId?.value,
                onProtectionSelect.takeIf { data.allowSubscriptionChange },
            ),
        )
        add(ReviewCardState.DeviceName(data.deviceName))
    }
    ReviewActivationComponent(
        cards,
        state is SubscriptionReviewViewModel.ActivationState.Progress,
        state is SubscriptionReviewViewModel.ActivationState.Ready,
        activate,
    )
    if (state is SubscriptionReviewViewModel.ActivationState.Error) {
        TvErrorDialog(state.errorMessage, dismissError, primaryAction = retry)
    }
}
