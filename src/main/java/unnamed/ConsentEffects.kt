package unnamed

import androidx.compose.runtime.Composable

/**
 * The side effects of the consent view model while its screen is shown: the help pages it asks
 * for are opened.
 */
@Composable
fun ConsentEffects(viewModel: ConsentViewModel) {
    bindHiltViewModel(viewModel)
}
