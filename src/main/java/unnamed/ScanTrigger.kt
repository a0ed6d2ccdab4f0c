package unnamed

/**
 * What starts an automatic scan: the charger connected with the screen off, or the device idle.
 */
enum class ScanTrigger {
    ON_CHARGER,
    ON_IDLE,
}
