package unnamed

/**
 * On which Android versions a permission exists: on all ([Always]), from an SDK level on
 * ([FirstKind]), or up to one ([SecondKind]). [IndexedKeyFactory] makes the two bounded kinds.
 */
sealed interface Availability {
    data object Always : Availability

    data class FirstKind(val sdk: Int) : Availability

    data class SecondKind(val sdk: Int) : Availability
}
