package unnamed;

import androidx.annotation.NonNull;

import com.quanorix.framework.settings.hilt.qualifier.MainSettings;

import dagger.Binds;
import dagger.hilt.InstallIn;

import javax.inject.Singleton;

@dagger.Module
@InstallIn(AppComponent.class)
public interface SettingsModule extends ComponentStateHolder {
    @Binds
    @Singleton
    @NonNull
    Settings2 bindMainSettings(@MainSettings Settings2 impl);

    /** The main settings' value under {@code key}. */
    @SuppressWarnings("unchecked")
    default <T> T get(PropertyKey<T> key) {
        return (T) bindMainSettings(new Settings2()).get(key);
    }

    /** The settings store that keeps its data where {@code config} says. */
    default SettingsStore<StoredEntries> provideStore(DataStores.Config config) {
        return DataStores.entriesStore(config);
    }
}
