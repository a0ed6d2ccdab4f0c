/*
 * Deprecated contract returning the user-selected and auto-detected country as strings.
 */
package unnamed

@Deprecated("use GetUserSelectedCountry and GetAutoDetectedCountry")
interface CountryProvider {
    fun getUserSelectedCountry(): String
    fun getAutoDetectedCountry(): String
}
