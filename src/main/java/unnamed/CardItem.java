/*
 * A card whose content is a replaceable list. It is built on CardBase: the id, label and enabled
 * flag are passed through, and the other arguments are fixed (0, nulls, CardStyle.NORMAL). The
 * mask constructor fills in defaulted arguments, then delegates to the main constructor.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class CardItem extends CardBase {

    public List content;

    public CardItem(int id, String cardActionLabel, List content, boolean enabled) {
        super(id, 0, cardActionLabel, null, null, 0, enabled, CardStyle.NORMAL, 58, null);
        Intrinsics.checkNotNullParameter(cardActionLabel, "cardActionLabel");
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List getContent() {
        return this.content;
    }

    public final void setContent(List list) {
        // Null is rejected here and in the constructor, so content is never null.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.content = list;
    }

    /**
     * Mask bits 2, 4 and 8 select an empty label, an empty list as content and enabled true. The id is
     * never defaulted.
     */
    public CardItem(int id, String cardActionLabel, List list, boolean enabled, int mask, DefaultConstructorMarker marker) {
        this(id, (mask & 2) != 0 ? "" : cardActionLabel, (mask & 4) != 0 ? CollectionsKt.emptyList() : list, (mask & 8) != 0 ? true : enabled);
    }

}
