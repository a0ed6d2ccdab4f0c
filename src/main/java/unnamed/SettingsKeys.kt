package unnamed

/**
 * Keys of the stored settings that the expiration state reads.
 */
object SettingsKeys {
    /** When the period began, in milliseconds since the epoch; 0 while unset. */
    @JvmField
    val START_TIME = PropertyKey("expiration_start_time", Long::class.javaObjectType, 0L)
}
