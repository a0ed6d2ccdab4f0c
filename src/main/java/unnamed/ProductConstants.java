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

    /** The names of the product's requests; the key holders of each part extend it. */
    public interface ProductKeys {
    }
}
