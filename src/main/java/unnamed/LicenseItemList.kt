package unnamed

import kotlinx.collections.immutable.ImmutableList

/** The options of a list that the user picks from ([TvOptionSelectComponent]). */
typealias LicenseItemList = ImmutableList<LicenseUiModel>
