package unnamed

import android.content.Context
import android.content.res.Configuration

/**
 * Where an activity finds, in the application's component, the wrapper that gives its base
 * context the app's language.
 */
interface ContextWrapperEntryPoint {
    fun contextWrapper(): LocaleContextWrapper
}

/** Gives a context the locale of the app's language ([Localizations]). */
class LocaleContextWrapper(private val localizations: Localizations) {
    fun wrap(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(localizations.locale)
        return context.createConfigurationContext(configuration)
    }
}
