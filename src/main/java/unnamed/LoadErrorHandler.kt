/*
 * Shows a load error as a Failed UI state with the message for its code.
 */
package unnamed

internal class LoadErrorHandler(private val viewModel: FeatureViewModel) : (EcpException) -> Unit {
    override fun invoke(error: EcpException) {
        viewModel.uiState.value = FeatureViewModel.UiState.Failed(viewModel.errorFormatter.getMessage(error.code))
    }
}
