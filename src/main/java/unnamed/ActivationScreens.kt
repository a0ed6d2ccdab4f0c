package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.tv.material3.Text

/*
 * The activation's screens that the graph (addLandingScreen) names and no file draws: the
 * landing, the login with another service's account, the creation of an account, and the
 * activation of a purchase.
 */

/** The landing: a progress while its view model passes on to the login choice. */
@Composable
fun LandingScreen(viewModel: LandingViewModel) {
    TvScreenContainer {
        TvProgressIndicator(Modifier.fillMaxSize())
    }
}

/**
 * The login with a Google account: Google's sign-in starts when the screen opens; the screen tells
 * how it goes, and a failure or cancellation offers to try again.
 */
@Composable
fun SocialLoginScreen(viewModel: SocialLoginViewModel) {
    InitSocialLoginLauncher(viewModel)
    LaunchedEffect(viewModel) {
        viewModel.startGoogleSignIn()
    }
    val status by viewModel.status.collectAsStateWithLifecycle()
    TvWizardScreenLayout(
        screenContent = {
            Column(verticalArrangement = Arrangement.spacedBy(TvTheme.dimension.medium)) {
                Text(stringResource(StringIds2.socialLoginTitle), style = TvTheme.typography.title)
                if (status == SocialLoginViewModel.Status.Cancelled) {
                    Text(stringResource(StringIds2.socialLoginCancelled), style = TvTheme.typography.body)
                }
            }
            (status as? SocialLoginViewModel.Status.Failed)?.let {
                TvErrorDialog(it.error, viewModel::dismissStatus, primaryAction = viewModel::startGoogleSignIn)
            }
        },
        menuContent = {
            if (status == SocialLoginViewModel.Status.InProgress) {
                TvProgressIndicator(Modifier.fillMaxWidth())
            } else {
                TvButton(stringResource(R.string.retryButton), viewModel::startGoogleSignIn)
            }
        },
    )
}

/** How to create an account, with the way back to the login. */
@Composable
fun CreateAccountScreen(viewModel: CreateAccountViewModel) {
    TvWizardScreenLayout(
        screenContent = {
            Column(verticalArrangement = Arrangement.spacedBy(TvTheme.dimension.medium)) {
                Text(stringResource(StringIds2.createAccountTitle), style = TvTheme.typography.title)
                Text(stringResource(StringIds2.createAccountDescription), style = TvTheme.typography.body)
            }
        },
        menuContent = {
            TvButton(stringResource(StringIds2.backLabel), viewModel::onBack)
        },
    )
}

/**
 * The activation of a purchase made in the app market: a progress while it runs; without a
 * purchase, or when the licence server refused, the ways on that the screen offers.
 */
@Composable
fun PurchaseActivationScreen(viewModel: PurchaseActivationViewModel) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    TvWizardScreenLayout(
        screenContent = {
            Column(verticalArrangement = Arrangement.spacedBy(TvTheme.dimension.medium)) {
                Text(stringResource(StringIds2.purchaseActivationTitle), style = TvTheme.typography.title)
                if (state == PurchaseActivationViewModel.State.NoPurchase) {
                    Text(stringResource(StringIds2.noPurchase), style = TvTheme.typography.body)
                }
            }
            (state as? PurchaseActivationViewModel.State.Failed)?.let {
                TvErrorDialog(it.error, viewModel::toSubscriptionActivation, primaryAction = viewModel::activate)
            }
        },
        menuContent = {
            if (state == PurchaseActivationViewModel.State.InProgress) {
                TvProgressIndicator(Modifier.fillMaxWidth())
            } else {
                Column(verticalArrangement = Arrangement.spacedBy(TvTheme.dimension.buttonSpacing)) {
                    TvButton(stringResource(StringIds2.activateSubscription), viewModel::toSubscriptionActivation)
                    OutlinedTvButton(stringResource(StringIds2.logoutDialogConfirm), viewModel::logOut)
                }
            }
        },
    )
}
