package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Locale;

/**
 * What a screen reads and sets of the app's language: the language's code, its entry and locale,
 * the languages to choose from, and the changes as they come.
 */
public interface LanguageListener {
    void setLanguage(String code);

    String getLanguage();

    LanguageUtils.Language getLanguageEnum();

    Locale getLocale();

    MutableLiveData getEvents();

    List getLanguageList();

    List getRawLanguages();
}
