/*
 * Renders a TV wizard step for choosing a country. SelectCountryRoute collects the view model's
 * UiState with lifecycle awareness and passes it, along with dispatchUiAction, into
 * SelectCountryScreen. While the phase is Loading, the menu shows a progress indicator; otherwise
 * it shows the current-country button and a Continue button. While the phase is Selecting, a
 * single-selection dialog listing all countries is drawn as well, and choosing or dismissing sends
 * an action back. One FocusRequester, remembered in SelectCountryScreen, is shared by the Continue
 * button and the dialog's selection callback.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.toImmutableList

@Composable
private fun MenuContent(
    uiState: CountrySelectionViewModel.UiState,
    onUiAction: (CountrySelectionViewModel.UiAction) -> Unit,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Runs once when the menu enters composition and moves focus to Continue. The requester is
        // attached to that button in the same composition, before the effect runs.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }

        // With no selected country, the button shows an empty label instead of failing.
        val countryTitle = uiState.selectedCountry?.displayName() ?: ""
        TextTvButton(
            text = countryTitle,
            onClick = { onUiAction(CountrySelectionViewModel.UiAction.SelectCountry) },
            trailingIcon = TvPicture.buttonIcon()
        )
        Spacer(Modifier.height(TvThemeAccessor.dimension.buttonSpacing))

        TvButton(
            text = stringResource(id = ColorIds.continueLabel),
            onClick = { onUiAction(CountrySelectionViewModel.UiAction.Continue) },
            modifier = Modifier
                .focusRequester(focusRequester)
        )
    }
}

@Composable
private fun ScreenContent() {
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Text(
            text = stringResource(id = ScreenStrings.title),
            style = TvThemeAccessor.typography.title
        )
    }
}

@Composable
fun SelectCountryRoute(viewModel: CountrySelectionViewModel) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    SelectCountryScreen(
        uiState = uiState,
        onUiAction = viewModel::dispatchUiAction
    )
}

@Composable
fun SelectCountryScreen(
    uiState: CountrySelectionViewModel.UiState,
    onUiAction: (CountrySelectionViewModel.UiAction) -> Unit,
    modifier: Modifier = Modifier
) {
    val focusRequester = remember { FocusRequester() }

    // The dialog is composed in addition to the wizard layout, so the menu stays underneath while
    // a country is being chosen.
    if (uiState.uiPhase == CountrySelectionViewModel.UiState.UiPhase.Selecting) {
        val items = uiState.allCountries.map {
            ListItemUiModel(
                item = it,
                text = it.displayName()
            )
        }

        // After a pick, focus is sent back to the Continue button through the shared requester.
        TvSingleSelectionDialog(
            selectionListItems = items.toImmutableList(),
            onItemSelected = {
                onUiAction(CountrySelectionViewModel.UiAction.SetCountry(it))
                focusRequester.requestFocus()
            },
            onDismissRequest = {
                onUiAction(CountrySelectionViewModel.UiAction.DismissCountrySelection)
            }
        )
    }

    TvWizardScreenLayout(
        screenContent = { ScreenContent() },
        menuContent = {
            if (uiState.uiPhase is CountrySelectionViewModel.UiState.UiPhase.Loading) {
                TvProgressIndicator(Modifier.fillMaxWidth())
            } else {
                MenuContent(uiState, onUiAction, focusRequester)
            }
        },
        modifier = modifier
    )
}
