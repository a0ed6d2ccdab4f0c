/*
 * Supplies a PurchaseEventListener for dependency injection by returning the settings object of
 * the given SettingsHolder, cast to the listener type. Both get and the static provide do this
 * lookup on every call, and checkNotNullFromProvides rejects a null result.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvidedValueFactory implements Factory<PurchaseEventListener> {
    public final SettingsHolder module;

    public ProvidedValueFactory(SettingsHolder module) {
        this.module = module;
    }

    public static ProvidedValueFactory create(SettingsHolder module) {
        return new ProvidedValueFactory(module);
    }

    public static PurchaseEventListener provide(SettingsHolder module) {
        return (PurchaseEventListener) Preconditions.checkNotNullFromProvides(module.getSettings());
    }

    @Override
    public PurchaseEventListener get() {
        return provide(this.module);
    }
}
