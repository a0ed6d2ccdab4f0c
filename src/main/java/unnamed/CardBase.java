package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A card of the dashboard: its icon, title, description and status text (its subtitle), its
 * background, and whether it can be used now. Cards are told apart by kind and id, so a card stays
 * the same card while its texts change.
 */
public class CardBase implements StatusItem, SecurityStatusItem {
    public final int id;
    public int iconRes;
    public String title;
    public String description;
    public String statusText;
    public int badgeRes;
    public boolean enabled;
    public CardStyle style;
    /** How much the card asks for attention; it orders the cards of a row. */
    public Importance category = Importance.LOW;
    /** Whether the row shows the card. */
    public boolean active = true;
    /** The card's background: a plain card unless the card sets another. */
    public int backgroundRes = R.drawable.dashboard_card_background;

    public CardBase(int id, int iconRes, String title, String description, String statusText, int badgeRes, boolean enabled, CardStyle style) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
        this.statusText = statusText;
        this.badgeRes = badgeRes;
        this.enabled = enabled;
        this.style = style;
    }

    /** Mask bits 2, 8, 16, 32, 64 and 128 select no icon, description, status text or badge, enabled, NORMAL. */
    public CardBase(int id, int iconRes, String title, String description, String statusText, int badgeRes, boolean enabled, CardStyle style, int mask, DefaultConstructorMarker marker) {
        this(id, (mask & 2) != 0 ? 0 : iconRes, title, (mask & 8) != 0 ? null : description, (mask & 16) != 0 ? null : statusText,
                (mask & 32) != 0 ? 0 : badgeRes, (mask & 64) != 0 || enabled, (mask & 128) != 0 ? CardStyle.NORMAL : style);
    }

    public int getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    /** The subtitle is the line under the title: the status text. */
    @Override
    public void setSubtitle(String subtitle) {
        setStatusText(subtitle);
    }

    public String getSubtitle() {
        return getStatusText();
    }

    @Override
    public int getBackgroundRes() {
        return backgroundRes;
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Importance getCategory() {
        return category;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** Shows the card in its row, or takes it out. */
    @Override
    public void setState(boolean active) {
        setActive(active);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((CardBase) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + id + ", " + title + ")";
    }
}
