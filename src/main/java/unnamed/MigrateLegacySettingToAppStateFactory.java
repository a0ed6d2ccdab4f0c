package unnamed;

import com.quanorix.core.datastore.universal.migration.MigrateLegacySettingToAppState;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() always constructs a new instance. The singleton scope must be applied by whoever holds
 * this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MigrateLegacySettingToAppStateFactory implements vy2<MigrateLegacySettingToAppState> {
    /**
     * The first provider is handed to the constructor unresolved, while the second and third are
     * resolved at get().
     */
    public final ob7 firstProvider;

    public final ob7 secondProvider;

    public final ob7 thirdProvider;

    public MigrateLegacySettingToAppStateFactory(ob7 firstProvider,
            ob7 secondProvider, ob7 thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static MigrateLegacySettingToAppStateFactory create(ob7 firstProvider,
            ob7 secondProvider, ob7 thirdProvider) {
        return new MigrateLegacySettingToAppStateFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static MigrateLegacySettingToAppState newInstance(ob7 first,
                                                             InfoProvider second, LegacySettingStore third) {
        return new MigrateLegacySettingToAppState(first, second, third);
    }

    @Override
    public MigrateLegacySettingToAppState get() {
    // The casts must match the constructor types, and a mismatched binding throws
    // ClassCastException.
    return newInstance(firstProvider, (InfoProvider) secondProvider.get(), (LegacySettingStore) thirdProvider.get());
  }
}
