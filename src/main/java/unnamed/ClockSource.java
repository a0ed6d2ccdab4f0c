package unnamed;

/**
 * The settings that the build itself gives (such as whether it is the Google Play build), read
 * under their keys.
 */
public interface ClockSource extends ConfigSource {
    /** Whether this build is the one that Google Play distributes. */
    PropertyKey<Boolean> IS_GOOGLE_PLAY = KeyFactory.createOptionalKeyWithDefault("IS_GOOGLE_PLAY", Boolean.class, false);
}
