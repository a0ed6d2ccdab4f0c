/*
 * Loads the feature with the Google account's ID token. A completed load finishes the view model.
 * A pending one moves the UI to editing with that token, the email as alias and an empty multiline
 * alias.
 */
package unnamed

import unnamed.GoogleSignInResultMapper.GoogleAccount

internal class LoadFeatureAction(
    private val viewModel: FeatureViewModel,
    private val account: GoogleAccount,
) {
    suspend operator fun invoke() {
        when (viewModel.featureLoader.load(account.idToken)) {
            FeatureLoader.Result.Completed -> viewModel.onFinished()
            FeatureLoader.Result.Pending -> viewModel.uiState.value = FeatureViewModel.UiState.Editing(
                token = account.idToken,
                account = account.email.asEcpAlias(),
                MultilineAlias(""),
            )
        }
    }
}
