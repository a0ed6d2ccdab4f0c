package unnamed

/**
 * Where the licence server is: the address that the setting (a system property,
 * [LICENSE_SERVER_URL_SETTING]) gives.
 */
class ServerConfig {

    fun getServerUrl(): String = System.getProperty(LICENSE_SERVER_URL_SETTING, LICENSE_SERVER_URL_DEFAULT)

    companion object {
        const val LICENSE_SERVER_URL_SETTING = "security.license.url"

        /** Without the setting no server answers, and each request fails as unconnected. */
        const val LICENSE_SERVER_URL_DEFAULT = "http://localhost/license"
    }
}
