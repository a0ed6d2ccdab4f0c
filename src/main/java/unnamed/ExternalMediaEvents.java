package unnamed;

/**
 * Keys of the events of the external media: one was added or removed, the user answered a request
 * for access to one.
 */
public abstract class ExternalMediaEvents extends KeyFactory {
    public static final EventKey<ExternalMediaItem> MEDIA_ADDED = KeyFactory.createTypedKey("MEDIA_ADDED", ExternalMediaItem.class);
    public static final EventKey<ExternalMediaItem> MEDIA_REMOVED = KeyFactory.createTypedKey("MEDIA_REMOVED", ExternalMediaItem.class);
    public static final EventKey<MediaAccessResponse> RESPONSE_EXTERNAL_MEDIA_ACCESS = KeyFactory.createTypedKey("RESPONSE_EXTERNAL_MEDIA_ACCESS", MediaAccessResponse.class);
}
