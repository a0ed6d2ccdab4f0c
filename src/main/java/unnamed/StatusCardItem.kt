package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * A card that tells a status: its icon, a title, a description, and how much it asks for
 * attention.
 */
class StatusCardItem(
    id: Int,
    iconRes: Int,
    title: String,
    description: String?,
    statusText: String?,
    val isHighlighted: Boolean,
    val importance: Importance,
) : CardItem(id, title, emptyList<Any>(), true) {
    init {
        this.iconRes = iconRes
        this.description = description
        this.statusText = statusText
        this.category = importance
    }

    /** Mask bits 4 and 5 select no status text and a card that is not highlighted. */
    constructor(
        id: Int,
        iconRes: Int,
        title: String,
        description: String?,
        statusText: String?,
        isHighlighted: Boolean,
        importance: Importance,
        mask: Int,
        marker: DefaultConstructorMarker?,
    ) : this(id, iconRes, title, description, if (mask and 16 != 0) null else statusText, mask and 32 == 0 && isHighlighted, importance)
}
