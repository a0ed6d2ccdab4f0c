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

    /** The detection modules' updater (AbstractUpdater): update now, update at boot-up, and whether one runs. */
    public static final EventKey<Object> UPDATER_UPDATE = KeyFactory.createObjectKey("UPDATER_UPDATE");
    public static final EventKey<Object> UPDATER_UPDATE_ON_BOOTUP = KeyFactory.createObjectKey("UPDATER_UPDATE_ON_BOOTUP");
    public static final EventKey<Boolean> UPDATER_IS_UPDATE_IN_PROGRESS = KeyFactory.createTypedKey("UPDATER_IS_UPDATE_IN_PROGRESS", Boolean.class);

    /** The version of the engine's module of a type, and the versions of all its modules as they change. */
    public static final EventKey<NativeModuleType> GET_NATIVE_MODULE_VERSION = KeyFactory.createTypedKey("GET_NATIVE_MODULE_VERSION", NativeModuleType.class);
    public static final EventKey<Object> GET_NATIVE_MODULES_VERSION_LIVE = KeyFactory.createObjectKey("GET_NATIVE_MODULES_VERSION_LIVE");

    /** The names of the product's requests; the key holders of each part extend it. */
    public interface ProductKeys {
    }
}
