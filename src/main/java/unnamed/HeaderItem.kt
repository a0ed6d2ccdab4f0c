package unnamed

/**
 * The card at the head of a screen's grid: it names what the grid holds and acts on all of it.
 */
class HeaderItem(
    id: Int,
    iconResId: Int,
    title: String,
    val kind: Kind = Kind.INFO,
    val emphasis: Emphasis = Emphasis.NORMAL,
    val marginTopPosition: ItemMargin = ItemMargin.NORMAL,
) : ActionCardItem(id, iconResId, title, null, null) {

    enum class Kind {
        INFO,
    }
}
