package unnamed;

/**
 * Keys of the product's state that the app's parts observe.
 */
public abstract class ProductConstants extends KeyFactory {
    /** True while the detection modules are being updated. */
    public static final EventKey<Boolean> IS_UPDATING = KeyFactory.createTypedKeyWithDefault("IS_UPDATING", Boolean.class, false);

    /** Whether the first scan waits for a scan of the device's history, after the modules update. */
    public static final EventKey<Boolean> HISTORY_SCAN_NEEDED = KeyFactory.createTypedKeyWithDefault("HISTORY_SCAN_NEEDED", Boolean.class, false);

    /** The LiveGrid feedback setting, as the product's preferences keep it too. */
    public static final PropertyKey<Boolean> LIVE_GRID_FEEDBACK = KeyFactory.createOptionalKeyWithDefault("LIVE_GRID_FEEDBACK", Boolean.class, false);

    /** Whether the app's permanent notification (its icon in the status bar) is on, and must be; turning it on. */
    public static final EventKey<Boolean> PERMANENT_APP_ICON_IS_ENABLED = KeyFactory.createTypedKey("PERMANENT_APP_ICON_IS_ENABLED", Boolean.class);
    public static final EventKey<Boolean> IS_PERMANENT_ICON_REQUIRED = KeyFactory.createTypedKey("IS_PERMANENT_ICON_REQUIRED", Boolean.class);
    public static final EventKey<Boolean> PERMANENT_APP_ICON_ENABLE = KeyFactory.createTypedKey("PERMANENT_APP_ICON_ENABLE", Boolean.class);

    /** The detection modules' updater (AbstractUpdater): update now, update at boot-up, and whether one runs. */
    public static final EventKey<Object> UPDATER_UPDATE = KeyFactory.createObjectKey("UPDATER_UPDATE");
    public static final EventKey<Object> UPDATER_UPDATE_ON_BOOTUP = KeyFactory.createObjectKey("UPDATER_UPDATE_ON_BOOTUP");
    public static final EventKey<Boolean> UPDATER_IS_UPDATE_IN_PROGRESS = KeyFactory.createTypedKey("UPDATER_IS_UPDATE_IN_PROGRESS", Boolean.class);

    /** The version of the engine's module of a type, and the versions of all its modules as they change. */
    public static final EventKey<NativeModuleType> GET_NATIVE_MODULE_VERSION = KeyFactory.createTypedKey("GET_NATIVE_MODULE_VERSION", NativeModuleType.class);
    public static final EventKey<Object> GET_NATIVE_MODULES_VERSION_LIVE = KeyFactory.createObjectKey("GET_NATIVE_MODULES_VERSION_LIVE");

    /** The fewest stars of a rating that opens the app's store page, and opening that page (AppStoreRatingHandler answers both). */
    public static final EventKey<Integer> RATING_THRESHOLD = KeyFactory.createTypedKey("APP_STORE_GET_MIN_STARS_FOR_RATING_ON_STORE", Integer.class);
    public static final EventKey<Object> OPEN_STORE_PAGE = KeyFactory.createObjectKey("APP_STORE_NAVIGATE_TO_STORE");

    /** The names of the product's requests; the key holders of each part extend it. */
    public interface ProductKeys {
    }
}
