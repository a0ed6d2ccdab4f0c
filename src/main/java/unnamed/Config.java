package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The guidance of a legacy page: its title, description, breadcrumb and icon.
 */
public class Config {
    public final String title;
    public final String description;
    public final String breadcrumb;
    public final Drawable icon;

    public Config(String title, String description, String breadcrumb, Drawable icon) {
        this.title = title;
        this.description = description;
        this.breadcrumb = breadcrumb;
        this.icon = icon;
    }
}
