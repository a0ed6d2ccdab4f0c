package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.LocaleList;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The language that the app shows, kept in its settings (PreferenceKeys.APP_LANGUAGE) so that it
 * holds across restarts. Until the user chooses one it is the app's language nearest to the
 * device's. A choice becomes the application's locale (from Android 13 on, where the system keeps
 * one per app), and goes out to the subscribers of languageChanges.
 */
public class Localizations implements BrowserConfigurationsProvider {
    public final Context context;
    public final SharedPreferences preferences;
    public final PublishSubject<String> changes = PublishSubject.create();

    public Localizations(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(SettingsStore2.PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getLanguage() {
        String stored = preferences.getString(PreferenceKeys.APP_LANGUAGE.getName(), null);
        return stored != null ? stored : LanguageUtils.languageCodeOf(Locale.getDefault().toLanguageTag());
    }

    public void setLanguage(String code) {
        String language = LanguageUtils.languageCodeOf(code);
        preferences.edit().putString(PreferenceKeys.APP_LANGUAGE.getName(), language).apply();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The system keeps the application's locale and applies it to its activities.
            context.getSystemService(LocaleManager.class).setApplicationLocales(LocaleList.forLanguageTags(LanguageUtils.localeTagOf(language)));
        }
        changes.onNext(language);
    }

    public Observable<String> languageChanges() {
        return changes;
    }

    public Locale getLocale() {
        return Locale.forLanguageTag(LanguageUtils.localeTagOf(getLanguage()));
    }

    /** The region of the app's locale, e.g. "US" for "en-US". */
    public String getRegion() {
        return getLocale().getCountry();
    }

    /** The codes of the languages that the user can choose. */
    public List<String> getAvailableLanguages() {
        List<String> codes = new ArrayList<>();
        for (LanguageUtils.LanguageInfo info : LanguageUtils.ALL) {
            if (info.enabled) {
                codes.add(info.getCode());
            }
        }
        return codes;
    }
}
