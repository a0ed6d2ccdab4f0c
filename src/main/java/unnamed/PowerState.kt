package unnamed

/**
 * Whether the device's charger is connected.
 */
enum class PowerState {
    POWER_CONNECTED,
    POWER_DISCONNECTED,
}
