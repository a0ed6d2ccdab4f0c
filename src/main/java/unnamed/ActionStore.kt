package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal sealed class ActionStore : NavigationTarget<ActivationViewModel, ActivationDestination>
