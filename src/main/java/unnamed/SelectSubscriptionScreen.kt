/*
 * Builds a TV screen for choosing a license. The route collects the view model's UiState and
 * passes it to the screen, along with callbacks bound to view model methods. The screen splits
 * into a content area and a menu area. The content area shows a title, a description and, once
 * licenses are loaded, a focusable license list. The menu area holds a continue button and a
 * button that opens a local activation-key dialog. License items are converted to LicenseUiModel
 * values before they reach the generic option-select component.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.Text
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.toImmutableList
import unnamed.SelectSubscriptionViewModel.UiState
import unnamed.SelectSubscriptionViewModel.UiState.AvailableLicenses
import unnamed.SelectSubscriptionViewModel.UiState.LicenseItem

@Composable
fun LicenseSelectComponent(
    licenses: ImmutableList<LicenseItem>,
    onLicenseSelect: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // A free license gets an empty name and takes its identifier text and description from string
    // resources. A license or subscription keeps its own title and identifier. Its description is
    // null when there is no expiration date or when the formatter returns null.
    val licenseUiModels : List<LicenseUiModel> = licenses.map{ license: LicenseItem -> when(license){
            is LicenseItem.FreeLicense -> LicenseUiModel(
                name = "",
                publicIdentifier = stringResource(StringIds.freeLicenseTitle),
                description = stringResource(StringIds.freeLicenseDescription),
                icon = IconId.license.toIcon()
            )
            is LicenseItem.LicenseOrSubscription -> LicenseUiModel(
                name = license.title,
                publicIdentifier = license.publicIdentifier,
                // Prefix label followed by the formatted expiration date, if any
                description = license.licenseExpirationDate
                    ?.let { formatLicenseExpiration(it) }
                    ?.let { stringResource(StringIds.expirationPrefix) + " " + it },
                icon = IconId.license.toIcon()
            )
        }
    }
    // The selection callback is passed through unchanged, so the component decides which string it
    // reports.
    TvOptionSelectComponent(
        options = licenseUiModels.toImmutableList(),
        onOptionSelected = onLicenseSelect,
        modifier = modifier
    )
}

@Composable
fun SelectSubscriptionRoute(viewModel: SelectSubscriptionViewModel) {
    // The state is collected only while the lifecycle is at least STARTED, and each new value
    // recomposes the screen.
    val uiState: UiState by viewModel.uiState.collectAsStateWithLifecycle()
    SelectSubscriptionScreen(
        state = uiState,
        onLicenseSelect = viewModel::selectLicense,
        onContinueSelected = viewModel::onNextClicked,
        onActivationByKeySelected = viewModel::navigateToLicense
    )
}

@Composable
fun SelectSubscriptionScreen(
    state: UiState,
    onLicenseSelect: (String) -> Unit,
    onContinueSelected: () -> Unit,
    onActivationByKeySelected: (String) -> Unit
) {
    // This flag is held with remember, so it survives recomposition but not recreation of the
    // composition.
    var showActivationKey by remember { mutableStateOf(false) }

    if (showActivationKey) {
        // Dismissing the dialog clears the flag, while an entered key goes straight to the view
        // model callback.
        EnterActivationKeyDialog(
            onActivationByKeySelected,
            onDismissRequest = { showActivationKey = false }
        )
    }

    // Continue is enabled only after a license id is selected. The activation-key button is always
    // enabled and only opens the dialog.
    TvWizardScreenLayout(
        modifier = Modifier.testTag("SELECT_SUBSCRIPTION_SCREEN"),
        screenContent = {
            ScreenContent(
                state = state.availableLicenses,
                onLicenseSelect = onLicenseSelect
            )
        },
        menuContent = {
            MenuContent(
                enabled = state.selectedLicenseId != null,
                onSelect = { showActivationKey = true },
                onBack = onContinueSelected,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    )
}

@Composable
fun ScreenContent(
    state: AvailableLicenses,
    onLicenseSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(TvTheme.dimensions.contentSpacing)
    ) {
        Text(
            text = stringResource(StringIds.selectSubscriptionTitle),
            style = TvTheme.typography.title,
        )

        Text(
            text = annotatedStringResource(StringIds.selectSubscriptionDescription),
            style = TvTheme.typography.body,
        )

        // States other than Loaded show only the title and description.
        if (state is AvailableLicenses.Loaded) {
            // Remembering the requester keeps the same instance for both the modifier and the
            // effect across recompositions.
            val focusRequester = remember { FocusRequester() }

            // Move focus to the license list once it is shown
            LaunchedEffect(Unit) {
                // This runs once each time the Loaded branch enters composition. It runs again if
                // the state leaves Loaded and later returns.
                focusRequester.requestFocus()
            }
            LicenseSelectComponent(
                licenses = state.licenses,
                onLicenseSelect = onLicenseSelect,
                modifier = Modifier.focusRequester(focusRequester)
            )
        }
    }
}

@Composable
fun MenuContent(
    enabled: Boolean,
    onSelect: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(TvTheme.dimensions.contentSpacing)
    ) {
        // This button is wired to onBack, which the screen supplies as the continue callback.
        TvButton(
            text = stringResource(StringIds.continueLabel),
            onClick = onBack,
            enabled = enabled
        )
        OutlinedTvButton(
            text = stringResource(StringIds.activationKeyLabel),
            onClick = onSelect
        )
    }
}
