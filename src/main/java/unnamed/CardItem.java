package unnamed;

import java.util.List;

public class CardItem extends CardBase {

    public List content;

    public CardItem(int id, String cardActionLabel, List content, boolean enabled) {
        super(id, 0, cardActionLabel, null, null, 0, enabled, CardStyle.NORMAL, 58, null);
        bl4.f(cardActionLabel, "cardActionLabel");
        bl4.f(content, "content");
        this.content = content;
    }

    public final List getContent() {
        return this.content;
    }

    public final void setContent(List list) {
        bl4.f(list, "<set-?>");
        this.content = list;
    }

    /**
     * Mask bits 2, 4 and 8 select an empty label, t11.u() as content and enabled true. The id is
     * never defaulted.
     */
    public CardItem(int id, String cardActionLabel, List list, boolean enabled, int mask, dz1 marker) {
        this(id, (mask & 2) != 0 ? "" : cardActionLabel, (mask & 4) != 0 ? t11.u() : list, (mask & 8) != 0 ? true : enabled);
    }

}
