/*
 * Supplies the cache directory File for injection. get pulls a Context from the provider and
 * passes it, with the AppContextUtils, to provideCacheDirectory. That method asks AppContextUtils
 * for the cache directory and checks the result.
 */
package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

/**
 * The qualifier metadata marks the produced File as the cache-directory binding and the Context as
 * the application context.
 */
@ScopeMetadata
@QualifierMetadata({"com.quanorix.next.hilt.qualifier.CacheDirectory", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class CacheDirectoryFactory implements Factory<File> {
    public final AppContextUtils settings;
    public final Provider<Context> contextProvider;

    public CacheDirectoryFactory(AppContextUtils settings, Provider<Context> contextProvider) {
        this.settings = settings;
        this.contextProvider = contextProvider;
    }

    public static CacheDirectoryFactory create(AppContextUtils settings, Provider<Context> contextProvider) {
        return new CacheDirectoryFactory(settings, contextProvider);
    }

    public static File provideCacheDirectory(AppContextUtils settings, Context context) {
        // checkNotNullFromProvides throws when getCacheDir returns null, so a null File is never
        // handed out.
        return (File) Preconditions.checkNotNullFromProvides(settings.getCacheDir(context));
    }

    @Override
    public File get() {
        return provideCacheDirectory(this.settings, this.contextProvider.get());
    }
}
