package unnamed;

/**
 * Keys of the product's state that the app's parts observe.
 */
public abstract class ProductConstants extends KeyFactory {
    /** True while the detection modules are being updated. */
    public static final EventKey<Boolean> IS_UPDATING = KeyFactory.createTypedKeyWithDefault("IS_UPDATING", Boolean.class, false);
}
