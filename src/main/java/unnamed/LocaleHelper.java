package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Gives contexts the language that the user chose in place of the device's.
 */
public abstract class LocaleHelper {
    /** Gives the context's resources the language that the user chose, if any. */
    public static void applyLocale(Context base) {
        String language = (String) Analytics.get(ConfigEvents.LANGUAGE).getValue();
        if (language != null && !language.isEmpty()) {
            Configuration configuration = base.getResources().getConfiguration();
            configuration.setLocale(Locale.forLanguageTag(language));
            base.getResources().updateConfiguration(configuration, base.getResources().getDisplayMetrics());
        }
    }

    /** A language tag such as "de" or "pt-BR"; none keeps the device's language. */
    public static Context wrapContext(Context base, String language) {
        if (language == null || language.isEmpty()) {
            return base;
        }
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(language));
        return base.createConfigurationContext(configuration);
    }
}
