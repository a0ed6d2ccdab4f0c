package unnamed;

/**
 * A card of a page's list that stands for an action rather than an item: its id tells the
 * actions apart.
 */
public class ActionCard implements PresenterItem {
    public final int id;
    public final String title;
    public String description;
    public final int iconRes;

    public ActionCard(int id, String title, String description, int iconRes) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int getIconRes() {
        return iconRes;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getStatusText() {
        return null;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
