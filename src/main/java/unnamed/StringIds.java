package unnamed;

public abstract class StringIds {
    /**
     * Alias of R.id.title. Its value is copied when the class is initialized.
     */
    public static int titleId = R.id.title;

    public static int full_product_name = R.string.full_product_name;
    public static int notification_channel_default_name = R.string.notification_channel_default_name;
    public static int notification_channel_permanent_name = R.string.notification_channel_permanent_name;
}
