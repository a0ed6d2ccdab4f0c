package unnamed

/**
 * A card of an activation's review: the account, the licence that protects the device (with the
 * key's label, or the licence's name), the device's name, and the registration attributes given.
 * A card with an action opens what it shows for a change.
 */
sealed interface ReviewCardState {
    data class Account(val description: String, val action: (() -> Unit)?) : ReviewCardState

    data class Protection(val description: String, val subtitle: String?, val action: (() -> Unit)?) : ReviewCardState

    data class DeviceName(val name: String) : ReviewCardState

    data class Registration(val items: List<KeyReviewViewModel.AttributeState>, val action: (() -> Unit)?) : ReviewCardState
}
