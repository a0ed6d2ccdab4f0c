package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

/**
 * Binds a screen to its Hilt view model's requests for as long as the screen is shown: the help
 * pages that the view model asks for are opened.
 */
@Composable
fun bindHiltViewModel(viewModel: HelpLauncher) {
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        viewModel.helpRequests.collect { page -> OnlineHelp.open(context, page) }
    }
}
