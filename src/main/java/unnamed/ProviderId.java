package unnamed;

/**
 * The push-messaging service that issued a device's push token ({@link PushMessageRegistration}).
 */
public enum ProviderId {
    UNAVAILABLE,
    FIREBASE,
    AMAZON
}
