package unnamed;

/**
 * Events of the app's icon: whether its permanent notification (its icon in the status bar) is
 * shown.
 */
public abstract class AppIconEvents extends KeyFactory {
    public static final EventKey<Boolean> PERMANENT_ICON_VISIBLE = KeyFactory.createTypedKey("PERMANENT_ICON_VISIBLE", Boolean.class);
}
