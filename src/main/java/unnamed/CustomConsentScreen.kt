/*
 * Builds the custom consent onboarding screen for TV. The route collects the view model's UI state
 * and passes it down, along with one callback per view model action, into a wizard layout that
 * takes two content lambdas. The first lambda shows scrollable text, links that open EULA or
 * privacy policy dialogs, and four consent switches whose checked values come straight from the
 * state. Each toggle calls back to the view model instead of keeping local state. The second
 * lambda holds the accept-all and accept-selected buttons and takes focus when first shown; the
 * only local state is which dialog is open.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
internal fun CustomConsentRoute(viewModel: CustomConsentViewModel) {
    bindHiltViewModel(viewModel)
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates pause in the background; the by delegate recomposes this route on every new UiState.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The route passes no initialFocus, so it stays null and OptionalConsentSwitches requests
    // focus on no switch.
    CustomConsentScreen(
        onContinue = { viewModel.onContinue() },
        onAcceptAll = viewModel::acceptAll,
        onAcceptSelected = viewModel::acceptSelected,
        onSetAnonymousAnalytics = viewModel::setAnonymousAnalytics,
        onSetLiveGrid = viewModel::setLiveGrid,
        onSetMarketingAnalytics = viewModel::setMarketingAnalytics,
        onSetMarketingOffers = viewModel::setMarketingOffers,
        state = state,
    )
}

/**
 * Splits the callbacks: the switch setters and onContinue go to the first layout lambda, and the
 * two accept actions go to the second, menu lambda.
 */
@Composable
private fun CustomConsentScreen(
    onContinue: () -> Unit,
    onAcceptAll: () -> Unit,
    onAcceptSelected: () -> Unit,
    onSetAnonymousAnalytics: (Boolean) -> Unit,
    onSetLiveGrid: (Boolean) -> Unit,
    onSetMarketingAnalytics: (Boolean) -> Unit,
    onSetMarketingOffers: (Boolean) -> Unit,
    state: CustomConsentViewModel.UiState,
    initialFocus: ConsentOption? = null,
) {
    TvWizardScreenLayout(
        {
            ScreenContent(
                onContinue = onContinue,
                onSetAnonymousAnalytics = onSetAnonymousAnalytics,
                onSetLiveGrid = onSetLiveGrid,
                onSetMarketingAnalytics = onSetMarketingAnalytics,
                onSetMarketingOffers = onSetMarketingOffers,
                state = state,
                initialFocus = initialFocus,
            )
        },
        {
            MenuContent(
                onAcceptAll = onAcceptAll,
                onAcceptSelected = onAcceptSelected,
            )
        },
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ScreenContent(
    onContinue: () -> Unit,
    onSetAnonymousAnalytics: (Boolean) -> Unit,
    onSetLiveGrid: (Boolean) -> Unit,
    onSetMarketingAnalytics: (Boolean) -> Unit,
    onSetMarketingOffers: (Boolean) -> Unit,
    state: CustomConsentViewModel.UiState,
    initialFocus: ConsentOption? = null,
) {
    // Holds a single value, so at most one dialog is open at a time. It uses remember rather than
    // rememberSaveable, so it resets to None whenever ScreenContent leaves composition.
    var dialogState by remember { mutableStateOf(CustomConsentDialog.None) }
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
    ) {
        Text(
            text = stringResource(OnboardingStrings.customConsentTitle),
            style = TvTheme.typography.headline,
        )
        Spacer(
            modifier = Modifier.height(TvTheme.dimensions.sectionSpacing),
        )
        Text(
            text = annotatedStringResource(OnboardingStrings.customConsentDescription),
            style = TvTheme.typography.body,
        )
        Spacer(
            modifier = Modifier.height(TvTheme.dimensions.itemSpacing),
        )
        Text(
            text = annotatedStringResource(OnboardingStrings.customConsentNote),
            style = TvTheme.typography.caption,
        )
        Spacer(
            modifier = Modifier.height(TvTheme.dimensions.itemSpacing),
        )
        FlowRow {
            // The click lambdas are remembered without keys, so one instance is reused across
            // recompositions. This works because they write through the delegated state object
            // rather than capturing a value.
            TvTextLink(
                text = stringResource(OnboardingStrings.eulaLink),
                onClick = remember { { dialogState = CustomConsentDialog.EulaDialog } },
            )
            Spacer(
                modifier = Modifier.width(TvTheme.dimensions.linkSpacing),
            )
            TvTextLink(
                text = stringResource(OnboardingStrings.privacyPolicyLink),
                onClick = remember { { dialogState = CustomConsentDialog.PrivacyPolicyDialog } },
            )
        }
        Spacer(
            modifier = Modifier.height(TvTheme.dimensions.sectionSpacing),
        )
        OptionalConsentSwitches(
            state = state,
            onSetAnonymousAnalytics = onSetAnonymousAnalytics,
            onSetLiveGrid = onSetLiveGrid,
            onSetMarketingAnalytics = onSetMarketingAnalytics,
            onSetMarketingOffers = onSetMarketingOffers,
            onContinue = onContinue,
            initialFocus = initialFocus,
        )
        // Each dismiss lambda sets dialogState back to None, which drops the dialog on the next
        // recomposition.
        when (dialogState) {
            CustomConsentDialog.EulaDialog -> {
                EulaDialog(
                    remember { { dialogState = CustomConsentDialog.None } },
                )
            }

            CustomConsentDialog.PrivacyPolicyDialog -> {
                PrivacyPolicyDialog(
                    remember { { dialogState = CustomConsentDialog.None } },
                )
            }

            CustomConsentDialog.None -> Unit
        }
    }
}

@Composable
private fun MenuContent(
    onAcceptAll: () -> Unit,
    onAcceptSelected: () -> Unit,
) {
    // Remembered so the requester attached to the Column's focusRequester modifier is the same one
    // the effect below calls.
    val initFocus = remember {
        FocusRequester()
    }
    // Move the focus into the menu when it is first shown
    LaunchedEffect(
        Unit,
    ) {
        // Keyed on Unit, the effect runs once each time MenuContent enters composition, not on
        // recomposition.
        initFocus.requestFocus()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .focusRequester(initFocus),
    ) {
        // Both buttons call straight through to the view model actions and change no local state
        // here.
        TvButton(
            stringResource(OnboardingStrings.acceptAll),
            onAcceptAll,
        )
        Spacer(
            modifier = Modifier.height(TvTheme.dimensions.itemSpacing),
        )
        OutlinedTvButton(
            stringResource(CommonStrings.acceptSelected),
            onAcceptSelected,
        )
    }
}

@Composable
private fun OptionalConsentSwitches(
    state: CustomConsentViewModel.UiState,
    onSetAnonymousAnalytics: (Boolean) -> Unit,
    onSetLiveGrid: (Boolean) -> Unit,
    onSetMarketingAnalytics: (Boolean) -> Unit,
    onSetMarketingOffers: (Boolean) -> Unit,
    onContinue: () -> Unit,
    initialFocus: ConsentOption? = null,
) {
    // One focus requester per switch, indexed by ConsentOption.ordinal
    val focusRequesters = List(4) {
        // remember is called inside List's builder, which runs exactly four times in the same
        // order on every composition, so each slot keeps its own requester across recompositions.
        remember {
            FocusRequester()
        }
    }
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(bottom = TvTheme.dimensions.bottomPadding),
    ) {
        Text(
            text = annotatedStringResource(OnboardingStrings.optionalConsentsHeader),
            style = TvTheme.typography.body,
        )
        Spacer(
            modifier = Modifier.height(TvTheme.dimensions.itemSpacing),
        )
        // Index 0 is the live grid row, 1 anonymous analytics, 2 marketing analytics and 3
        // marketing offers. ConsentOption's declaration order must match these indices for
        // initialFocus to land on the intended switch.
        SwitchRow(
            title = stringResource(OnboardingStrings.liveGridTitle),
            description = stringResource(OnboardingStrings.liveGridDescription),
            checked = state.liveGrid,
            modifier = Modifier.focusRequester(focusRequesters[0]),
            onCheckedChange = onSetLiveGrid,
        )
        // As with every switch here, checked only reflects state: toggling passes the new Boolean
        // to the setter, and the row flips once the view model emits a new UiState.
        SwitchRow(
            title = stringResource(OnboardingStrings.anonymousAnalyticsTitle),
            description = stringResource(OnboardingStrings.anonymousAnalyticsDescription),
            checked = state.anonymousAnalytics,
            modifier = Modifier.focusRequester(focusRequesters[1]),
            onCheckedChange = onSetAnonymousAnalytics,
        )
        // Indented by 34.dp and wired to onContinue, which the route maps to
        // viewModel.onContinue().
        TvTextLink(
            stringResource(OnboardingStrings.learnMore),
            Modifier.padding(
                start = 34.dp,
            ),
            onContinue,
        )
        Spacer(
            modifier = Modifier.height(TvTheme.dimensions.groupSpacing),
        )
        SwitchRow(
            title = stringResource(OnboardingStrings.marketingAnalyticsTitle),
            description = stringResource(OnboardingStrings.marketingAnalyticsDescription),
            checked = state.marketingAnalytics,
            modifier = Modifier.focusRequester(focusRequesters[2]),
            onCheckedChange = onSetMarketingAnalytics,
        )
        // Unlike the other three rows, this one gets no description.
        SwitchRow(
            title = stringResource(OnboardingStrings.marketingOffersTitle),
            checked = state.marketingOffers,
            modifier = Modifier.focusRequester(focusRequesters[3]),
            onCheckedChange = onSetMarketingOffers,
        )
    }
    // A null initialFocus skips the request entirely and leaves focus to MenuContent's own
    // request.
    if (initialFocus != null) {
        // Keyed on the ordinal, so the effect runs once per target and again whenever initialFocus
        // changes to a different option. The ordinal must be 0 to 3, or the list lookup throws.
        LaunchedEffect(
            initialFocus.ordinal,
        ) {
            focusRequesters[initialFocus.ordinal].requestFocus()
        }
    }
}
