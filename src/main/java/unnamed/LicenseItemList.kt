package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** The options of a list that the user picks from ([TvOptionSelectComponent]). */
typealias LicenseItemList = ImmutableList<LicenseUiModel>

/** The subscriptions as options: each by its name, picked by its public id. */
fun List<SubscriptionViewModel.SubscriptionItem>.toLicenseItemList(): LicenseItemList =
    map { LicenseUiModel(name = it.name, publicIdentifier = it.publicId.value) }.toImmutableList()
