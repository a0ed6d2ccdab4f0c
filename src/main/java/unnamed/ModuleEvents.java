package unnamed;

/**
 * Keys of the events that the app's modules handle: the app store rating prompt's
 * (AppStoreRatingHandler).
 */
public abstract class ModuleEvents extends KeyFactory {
    /** Shows the rating prompt when it is due. */
    public static final EventKey<Object> APP_STORE_CHECK_RATING_DIALOG = KeyFactory.createObjectKey("APP_STORE_CHECK_RATING_DIALOG");
    /** The user has rated the app: the prompt shows no more. */
    public static final EventKey<Object> USER_RATES_APPLICATION = KeyFactory.createObjectKey("USER_RATES_APPLICATION");
}
