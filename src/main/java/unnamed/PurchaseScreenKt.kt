/*
 * Renders the TV premium purchase wizard and connects it to PurchaseWizardViewModel. PurchaseRoute
 * collects the view model's state with lifecycle awareness and passes it, with view model methods
 * as callbacks, to PurchaseScreen. PurchaseScreen keeps the chosen offer in local state, lays out
 * the offer list and the action menu, and lets HandleUiActions react to the current action. An
 * Error action shows a dialog. A LaunchPurchase action starts billing from the hosting Activity
 * and reports a failure code through a callback.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.PurchaseWizardViewModel.UiAction

@Composable
@Suppress("LongParameterList")
private fun PurchaseScreen(uiState: PurchaseWizardViewModel.UiState, purchaseOffer: (Offer) -> Unit, getDialogAction: (Long) -> Unit, activateFreemium: () -> Unit, openLogin: () -> Unit, setError: () -> Unit) {
    // Holds the offer picked in ScreenContent. It starts as null, so Purchase stays disabled until
    // a pick, and it survives recomposition but not leaving the composition.
    val selectedOffer = remember { mutableStateOf<Offer?>(null) }
    HandleUiActions(uiState.action, getDialogAction, setError)
    // Selection maps the reported product id back to an offer with first, so every id the list
    // reports must match some offer's product.productId, or first throws.
    TvWizardScreenLayout(
            screenContent = { ScreenContent(uiState.products, uiState.action is UiAction.Loading) { id -> selectedOffer.value = uiState.offers.first { it.product.productId == id } } },
            menuContent = { MenuContent(uiState.action is UiAction.Loading || uiState.action is UiAction.LaunchPurchase, selectedOffer.value, purchaseOffer, openLogin, activateFreemium) })
}

@Composable
private fun HandleUiActions(uiAction: UiAction, getHintDialogAction: (Long) -> Unit, onAction: () -> Unit) {
    when (uiAction) {
        is UiAction.Error -> {
            // Dismissing the dialog calls onAction, which the route wires to resetToIdle.
            TvDialog(onAction) { Text(uiAction.errorCode.toString()) }
        }

        is UiAction.LaunchPurchase -> {
            // The composition's context must be an Activity, because the cast fails otherwise and
            // the billing launcher receives it inside GpContext.
            val activity = LocalContext.current as Activity
            // The effect reads the callback through this delegate, and since it is also the effect
            // key, the launch restarts only when an unequal callback is passed.
            val updatedGetHintDialogAction by rememberUpdatedState(getHintDialogAction)
            // The effect lives only while the action stays LaunchPurchase; any other action
            // removes this branch and cancels the launch coroutine.
            LaunchedEffect(updatedGetHintDialogAction) {
                // A failed launch is reported through the latest failure callback
                SuspendRunner.run { uiAction.launcher.execute(BillingPurchaseUseCase.GpContext(activity)) }
                        .addListener { failure -> updatedGetHintDialogAction(failure.code) }
            }
        }

        else -> {}
    }
}

@Composable
fun PurchaseRoute(viewModel: PurchaseWizardViewModel) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Arguments bind by position: failure codes go to setError, openLogin runs
    // openDefaultDestination, and dismissing the error dialog runs resetToIdle, whatever
    // PurchaseScreen's parameter names suggest.
    PurchaseScreen(uiState, viewModel::purchaseOffer, viewModel::setError, viewModel::activateFreemium, viewModel::openDefaultDestination, viewModel::resetToIdle)
}

@Composable
private fun MenuContent(isLoading: Boolean, selectedOffer: Offer?, purchaseOffer: (Offer) -> Unit, openLoginFlow: () -> Unit, activateFreemium: () -> Unit) {
    // For both Loading and LaunchPurchase every button is replaced by a spinner, so no second
    // purchase or navigation can start while one is running.
    if (isLoading) {
        TvProgressIndicator(Modifier.fillMaxWidth())
    } else {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(TvThemeAccessor.dimension.buttonSpacing, Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally) {
            // Purchase stays disabled until an offer has been selected
            TvButton("Purchase", { purchaseOffer(selectedOffer!!) }, enabled = selectedOffer != null)
            LabeledDivider("Or")
            OutlinedTvButton("I already have a subscription", openLoginFlow)
            OutlinedTvButton("Continue without upgrade", activateFreemium)
        }
    }
}

@Composable
private fun ScreenContent(compiledOffers: LicenseItemList, billingRequestPending: Boolean, onOfferSelected: (String) -> Unit) {
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = "Upgrade to premium", style = TvThemeAccessor.typography.title)
        Spacer(Modifier.height(TvThemeAccessor.dimension.sectionSpacing))
        when {
            // A non-empty offer list always shows. An empty list shows the message unless the
            // action is Loading, in which case this area stays blank while the menu shows
            // progress.
            !compiledOffers.isEmpty() -> TvOptionSelectComponent(compiledOffers, onOfferSelected)
            !billingRequestPending -> Text(text = "Nothing to display, billing unavailable.", style = TvThemeAccessor.typography.body)
            else -> {}
        }
    }
}

/** A line across the menu with [text] in its middle, between two groups of buttons. */
@Composable
private fun LabeledDivider(text: String) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(TvThemeAccessor.dimension.small)) {
        // Both lines have equal weight, so they split the width left after the text and keep the
        // label centred.
        Box(Modifier.weight(1f).height(1.dp).background(TvThemeAccessor.colorScheme.border))
        Text(text = text, style = TvThemeAccessor.typography.caption)
        Box(Modifier.weight(1f).height(1.dp).background(TvThemeAccessor.colorScheme.border))
    }
}
