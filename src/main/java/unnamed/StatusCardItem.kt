package unnamed

/**
 * A card that tells a status: its icon, a title, a description, and how much it asks for
 * attention.
 */
class StatusCardItem(
    id: Int,
    iconRes: Int,
    title: String,
    description: String?,
    statusText: String? = null,
    val isHighlighted: Boolean = false,
    val importance: Importance,
) : CardItem(id, title, emptyList<Any>(), true) {
    init {
        this.iconRes = iconRes
        this.description = description
        this.statusText = statusText
        this.category = importance
    }
}
