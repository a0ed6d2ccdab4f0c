/*
 * Saves the feature by id. A completed save finishes the view model, and a pending one moves the
 * UI to the Finished state.
 */
package unnamed

internal class SaveFeatureAction(
    private val viewModel: FeatureViewModel,
    private val featureId: String,
) {
    suspend operator fun invoke() {
        when (viewModel.featureSaver.save(featureId)) {
            FeatureSaver.Result.Completed -> viewModel.onFinished()
            FeatureSaver.Result.Pending -> viewModel.uiState.value = FeatureViewModel.UiState.Finished
        }
    }
}
