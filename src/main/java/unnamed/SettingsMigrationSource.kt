package unnamed

/**
 * The legacy settings that a settings migration reads: each value by the name it was stored
 * under, or null where none of the type is stored.
 */
interface SettingsMigrationSource {
    fun <T> getValue(key: String, type: Class<T>): T?
}
