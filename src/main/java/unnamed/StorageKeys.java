package unnamed;

/**
 * Keys of the stored lists.
 */
public final class StorageKeys {
    /** The external media that the device has (ExternalMediaManager). */
    public static final ListKey<ExternalMediaItem> EXTERNAL_MEDIA = new ListKey<>("EXTERNAL_MEDIA", ExternalMediaItem.class);

    private StorageKeys() {
    }
}
