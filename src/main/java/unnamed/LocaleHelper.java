package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;

import java.io.IOException;
import java.io.InputStream;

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

    /** The locale of a language tag; none gives the device's. */
    public static Locale toLocale(String language) {
        return LocaleUtils.forLanguageTag(language);
    }

    /**
     * The page at path (its name without .htm) among the app's assets: the one in the language of
     * the default locale where there is one, the plain one otherwise; none is empty.
     */
    public static byte[] readAsset(String path) {
        AssetManager assets = ServiceLocator.getInstance().getContext().getAssets();
        for (String name : new String[] {path + "_" + Locale.getDefault().getLanguage() + ".htm", path + ".htm"}) {
            try (InputStream in = assets.open(name)) {
                return ResourceUtils.readAll(in);
            } catch (IOException e) {
                // not among the assets: the next name
            }
        }
        return new byte[0];
    }
}
