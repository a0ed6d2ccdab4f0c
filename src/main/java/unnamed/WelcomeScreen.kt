/*
 * Renders a TV welcome step for consent. A content panel shows a title, a description and consent
 * links, and a menu offers accept-all and custom-consent buttons. WelcomeRoute passes
 * ConsentViewModel methods into the private screen and runs ConsentEffects first. The only state
 * the screens keep is the remembered focus requester.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.Text

/**
 * Splits the UI into the wizard layout's content and menu slots. Only onRequestHelp goes to the
 * content side, and both consent callbacks go to the menu.
 */
@Composable
private fun WelcomeScreen(
    onAcceptAll: () -> Unit,
    onCustomConsent: () -> Unit,
    onRequestHelp: () -> Unit
) {
    TvWizardScreenLayout(
        screenContent = {
            ScreenContent(
                onRequestHelp = onRequestHelp
            )
        },
        menuContent = {
            MenuContent(
                onAcceptAll = onAcceptAll,
                onCustomConsent = onCustomConsent
            )
        }
    )
}

/**
 * Stacks the title, a description from an annotated string resource and consentLinks, whose
 * confirm action is the help callback.
 */
@Composable
private fun ScreenContent(
    onRequestHelp: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.steam_welcome_title),
            style = TvThemeAccessor.typography.title
        )

        Spacer(modifier = Modifier.height(TvThemeAccessor.dimension.large))

        Text(
            text = annotatedStringResource(R.string.welcome_consent_description),
            style = TvThemeAccessor.typography.body
        )

        Spacer(modifier = Modifier.height(TvThemeAccessor.dimension.medium))

        consentLinks(
            onConfirmClicked = onRequestHelp
        )
    }
}

@Composable
private fun MenuContent(
    onAcceptAll: () -> Unit,
    onCustomConsent: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // remember keeps one FocusRequester across recompositions, so the effect always targets
        // the one attached to the first button.
        val firstButtonFocusRequester = remember { FocusRequester() }
        // Keyed on Unit, so focus is requested once when the menu enters composition rather than
        // on every recomposition. This gives accept-all the initial focus.
        LaunchedEffect(Unit) {
            firstButtonFocusRequester.requestFocus()
        }

        TvButton(
            onClick = onAcceptAll,
            text = stringResource(R.string.consent_ceip_all),
            modifier = Modifier.focusRequester(firstButtonFocusRequester)
        )
        Spacer(modifier = Modifier.height(TvThemeAccessor.dimension.small))
        OutlinedTvButton(
            onClick = onCustomConsent,
            text = stringResource(R.string.consent_ceip_custom)
        )
    }
}

/**
 * Public entry point that binds ConsentViewModel methods by reference as the screen's three
 * callbacks.
 */
@Composable
fun WelcomeRoute(
    viewModel: ConsentViewModel
) {
    // Runs ConsentEffects for the same view model before the screen is drawn.
    ConsentEffects(viewModel)

    WelcomeScreen(
        onAcceptAll = viewModel::launchConsentFlow,
        onCustomConsent = viewModel::openCustomConsent,
        onRequestHelp = viewModel::openCeipHelp
    )
}
