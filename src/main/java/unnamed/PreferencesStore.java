/*
 * Reads settings from the settings store and transforms them, in each case passing one of the
 * shared mapper functions to the store.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesStore
implements BrowserConfigurationsProvider {
    public final SettingsStore dataStore;

    public PreferencesStore(SettingsStore settingsStore) {
        Intrinsics.checkNotNullParameter((Object)settingsStore, "dataStore");
        this.dataStore = settingsStore;
    }

    public Single getFirstInt() {
        // Maps each settings snapshot to its integer value and takes the first one, falling back
        // to 0 if the stream ends empty.
        Single mappedFlow2 = this.dataStore.mapSettings(IntValueMapper.INSTANCE).first(0);
        Intrinsics.checkNotNullExpressionValue(mappedFlow2, "first(...)");
        return mappedFlow2;
    }

    public Completable observeFirstEntry() {
        // The mapper handed to the store's transform replaces the value with 0.
        return this.dataStore.transformSettings(FirstEntryMapper.INSTANCE);
    }
}
