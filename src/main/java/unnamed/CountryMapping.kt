package unnamed

import java.util.Locale

/**
 * A country as the app's screens name it: the string of its name and its ISO 3166 code
 * ([shortcut]). A code without a name in the app's strings is no country.
 */
class CountryMapping(val nameResId: Int, val shortcut: String) {
    companion object {
        fun of(code: String?): CountryMapping {
            val resources = ResourceUtils.getResources()
            val name = if (code.isNullOrEmpty()) 0 else resources.getIdentifier(
                "country_" + code.lowercase(Locale.ROOT), "string", ServiceLocator.getInstance().context.packageName)
            return if (name == 0) CountryMapping(R.string.country_none, "") else CountryMapping(name, code!!)
        }
    }
}
