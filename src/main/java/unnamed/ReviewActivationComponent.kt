/*
 * Draws a TV wizard screen for reviewing an activation. The main area shows a title, a description
 * and the review cards. The menu area shows either a progress indicator or a confirm button.
 * showProgress controls both areas at once, so while progress is shown the button is removed, not
 * just disabled. enabled only decides whether the button can be clicked, and clicks go straight to
 * onConfirmClick.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.Text

@Composable
fun ReviewActivationComponent(
    cardStates: List<ReviewCardState>,
    showProgress: Boolean,
    enabled: Boolean,
    onConfirmClick: () -> Unit
) {
    TvWizardScreenLayout(
        screenContent = { ScreenContent(cardStates, showProgress) },
        menuContent = { MenuContent(showProgress, enabled, onConfirmClick) }
    )
}

@Composable
private fun ScreenContent(
    cardStates: List<ReviewCardState>,
    showProgress: Boolean
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(TvThemeAccessor.dimension.contentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringIds2.reviewActivationTitle),
            style = TvThemeAccessor.typography.title
        )
        Text(
            text = annotatedStringResource(StringIds2.reviewActivationDescription),
            style = TvThemeAccessor.typography.body
        )
        // The cards also receive showProgress, so they can reflect the same busy state as the
        // menu.
        ReviewCardsComponent(cardStates, showProgress)
    }
}

@Composable
private fun MenuContent(
    showProgress: Boolean,
    enabled: Boolean,
    onConfirmClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The indicator and the button never appear together.
        if (showProgress) {
            TvProgressIndicator()
        } else {
            // remember keeps one FocusRequester across recompositions, so the modifier and the
            // effect below use the same object. The effect is keyed on Unit, so it runs each time
            // the button enters composition. That includes when showProgress goes from true back
            // to false, because leaving this branch discards the effect.
            val focusRequester = remember { FocusRequester() }
            TvButton(
                text = stringResource(StringIds2.confirmButton),
                onClick = onConfirmClick,
                modifier = Modifier.focusRequester(focusRequester),
                enabled = enabled
            )
            // Move focus to the confirm button once it is shown.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }
    }
}
