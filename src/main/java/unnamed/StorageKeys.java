package unnamed;

/**
 * Keys of the stored lists, and of the anti-theft storage's settings (AntiTheftStorage).
 */
public final class StorageKeys {
    /** The external media that the device has (ExternalMediaManager). */
    public static final ListKey<ExternalMediaItem> EXTERNAL_MEDIA = new ListKey<>("EXTERNAL_MEDIA", ExternalMediaItem.class);

    /** The digest (ByteUtils.hash) of the value that AntiTheftStorage keeps; empty while it keeps none. */
    public static final PropertyKey<String> VALUE_HASH = KeyFactory.createOptionalKeyWithDefault("VALUE_HASH", String.class, "");

    /** 1 while the anti-theft storage is enabled. */
    public static final PropertyKey<Integer> ENABLED_FLAG = KeyFactory.createOptionalKeyWithDefault("ENABLED_FLAG", Integer.class, 0);

    private StorageKeys() {
    }
}
