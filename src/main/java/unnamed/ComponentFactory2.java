/*
 * Dagger factory for BrowserConfigRepository. get() resolves browser storage, build info and the
 * settings manager from their providers. It passes them to newInstance(), which calls the
 * repository constructor in that same order. The scope metadata names Singleton, but the factory
 * keeps no instance of its own and constructs a new repository on each get().
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class ComponentFactory2 implements Factory<BrowserConfigRepository> {
    public final Provider<BrowserStorage> browserStorageProvider;
    public final Provider<BuildInfo> buildInfoProvider;
    public final Provider<SettingsManager> settingsManagerProvider;

    public ComponentFactory2(Provider<BrowserStorage> browserStorageProvider, Provider<BuildInfo> buildInfoProvider, Provider<SettingsManager> settingsManagerProvider) {
        this.browserStorageProvider = browserStorageProvider;
        this.buildInfoProvider = buildInfoProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    public static ComponentFactory2 create(Provider<BrowserStorage> browserStorageProvider, Provider<BuildInfo> buildInfoProvider, Provider<SettingsManager> settingsManagerProvider) {
        return new ComponentFactory2(browserStorageProvider, buildInfoProvider, settingsManagerProvider);
    }

    public static BrowserConfigRepository newInstance(BrowserStorage browserStorage, BuildInfo buildInfo, SettingsManager settingsManager) {
        return new BrowserConfigRepository(browserStorage, buildInfo, settingsManager);
    }

    @Override
    public BrowserConfigRepository get() {
        // Arguments are evaluated left to right, so the providers resolve in that order. If one
        // throws, no repository is built.
        return newInstance(this.browserStorageProvider.get(), this.buildInfoProvider.get(), this.settingsManagerProvider.get());
    }
}
