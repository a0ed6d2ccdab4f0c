package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The language that the app shows, kept in its preferences so that it holds across restarts. Until
 * the user chooses one it is the app's language nearest to the device's. A change goes out to the
 * subscribers of languageChanges.
 */
public class Localizations implements BrowserConfigurationsProvider {
    static final String PREFERENCES = "localizations";
    static final String KEY_LANGUAGE = "language";

    public final SharedPreferences preferences;
    public final PublishSubject<String> changes = PublishSubject.create();

    public Localizations(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public String getLanguage() {
        String stored = preferences.getString(KEY_LANGUAGE, null);
        return stored != null ? stored : LanguageUtils.languageCodeOf(Locale.getDefault().toLanguageTag());
    }

    public void setLanguage(String code) {
        String language = LanguageUtils.languageCodeOf(code);
        preferences.edit().putString(KEY_LANGUAGE, language).apply();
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
