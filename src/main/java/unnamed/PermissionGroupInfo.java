package unnamed;

/**
 * A feature that needs permissions, as the permission screens show it: its id, icon and title.
 */
public class PermissionGroupInfo implements AppFeature {
    public final String id;
    public final int iconId;
    public final int titleId;

    public PermissionGroupInfo(String id, int iconId, int titleId) {
        this.id = id;
        this.iconId = iconId;
        this.titleId = titleId;
    }

    @Override
    public String getId() {
        return id;
    }
}
