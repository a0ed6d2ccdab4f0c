/*
 * View model that reads and changes the app language through the Localizations service and
 * republishes every language change on a LiveData. The constructor registers with the EventBinder
 * and subscribes to Localizations.languageChanges, whose emissions pass through notifyLanguage
 * into events. The getters fetch Localizations through getService or getModule on each call.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Locale;

/**
 * ViewModel that exposes the app language and publishes its changes
 */
public class LocaleAwareViewModel extends ViewModelBase implements LanguageListener {
    public final MutableLiveData events = new MutableLiveData();

    public LocaleAwareViewModel() {
        final EventBinder binder = getComponent(EventBinder.class);
        binder.register(this);
        final Localizations localization = getService(Localizations.class);
        localization.languageChanges().subscribe((language) -> notifyLanguage((String) language));
    }

    @Override
    public void setLanguage(String code) {
        // An empty code is only logged, and the current language stays unchanged.
        if (!StringUtils.isEmpty(code)) {
            final Localizations localizations = getService(Localizations.class);
            localizations.setLanguage(code);
        } else {
            Logger2.log(getClass(), "f3e43b543d3cd37fc44e2aa96a939509a526d86d07ccbc0a5443ebdb5cc2928f");
        }
    }

    @Override
    public String getLanguage() {
        Localizations settings = getModule(Localizations.class);
        return settings.getLanguage();
    }

    @Override
    public LanguageUtils.Language getLanguageEnum() {
        final String languageCode = getLanguage();
        return LanguageUtils.fromCode(languageCode);
    }

    @Override
    public Locale getLocale() {
        final Localizations localization = getService(Localizations.class);
        return localization.getLocale();
    }

    @Override
    public MutableLiveData getEvents() {
        return events;
    }

    @Override
    public List getLanguageList() {
        // LanguageUtils.toLanguageList turns the raw language codes into display entries.
        final List<String> languageNames = getRawLanguages();
        return LanguageUtils.toLanguageList(languageNames);
    }

    @Override
    public List getRawLanguages() {
        final Localizations localizations = getModule(Localizations.class);
        return localizations.getAvailableLanguages();
    }

    public void notifyLanguage(String language) {
        // postValue may be called from any thread; if several values are posted before the main
        // thread runs, observers receive only the last one.
        events.postValue(language);
    }
}
