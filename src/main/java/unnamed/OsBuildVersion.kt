package unnamed

/**
 * The Android version the app runs on.
 */
class OsBuildVersion
