/*
 * Shows the first-scan wizard step: help text in the content area and one button in the menu that
 * asks the view model to start a scan. FirstScanRoute binds the view model's startScan to a click
 * lambda, so the private composables receive only that lambda and never the view model. The menu
 * column requests focus once, after it is first shown.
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.Text

@Composable
fun FirstScanRoute(viewModel: FirstScanViewModel) {
    // The lambda defers startScan until the button is clicked; it is not called during
    // composition.
    val onClick = { viewModel.startScan() }

    FirstScanScreen(onClick = onClick)
}

@Composable
private fun FirstScanScreen(
    onClick: () -> Unit
) {
    // The test tag lets UI tests find this screen; content is passed positionally and the menu by
    // name.
    TvWizardScreenLayout(
        { ScreenContent() },
        modifier = Modifier
            .testTag("FIRST_SCAN_SCREEN"),
        menuContent = {

            val focusRequester = remember { FocusRequester() }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .focusRequester(focusRequester),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TvButton(
                    stringResource(R.string.start_scanning_message),
                    onClick
                )
            }

            // Move focus into the screen once it is shown
            LaunchedEffect(Unit) {
                // The Unit key never changes, so this runs only on first composition. It runs
                // after the focusRequester modifier above is attached to the column.
                focusRequester.requestFocus()
            }
        }
    )
}

@Composable
private fun ScreenContent() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.generic_need_help),
            style = TvThemeAccessor.typography.title,
        )
        // The gap between the title and the instructions comes from the theme's spacing dimension
        // rather than a fixed value.
        Spacer(modifier = Modifier.height(TvThemeAccessor.dimension.spacing))
        Text(
            text = stringResource(R.string.instructions_on_how_to_scan),
            style = TvThemeAccessor.typography.body,
        )
    }
}
