package unnamed

import java.util.Locale

/**
 * The address of the support page in a language: the help's folder of that language, under the
 * help's address (the setting `security.help.url`, as [OnlineHelp] reads it).
 */
class GetHelpPageUriUseCase {
    operator fun invoke(language: String): String =
        System.getProperty(OnlineHelp.URL_SETTING, OnlineHelp.DEFAULT_URL) + language + "/"
}

/** The language of the app's texts. */
fun currentLanguage(): String = Locale.getDefault().language
