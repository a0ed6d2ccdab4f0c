package unnamed

import kotlinx.serialization.Serializable

/** Targets of the activation's key review: its view model, as built (KeyReviewViewModel), and its ways on. */
@Serializable
internal sealed class ActionStore : NavigatorHost<KeyReviewViewModel, KeyReviewDirections>
