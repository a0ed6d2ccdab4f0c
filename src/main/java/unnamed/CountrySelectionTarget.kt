package unnamed

/**
 * The country selection, as the destination that its view model leaves.
 */
object CountrySelectionTarget
