/*
 * Dagger factory for LogFileManager. Each get call reads a name, a directory and a clock from its
 * three providers and builds a new LogFileManager from them, without caching it.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"com.quanorix.core.annotation.api.qualifier.BuildVersionName", "com.quanorix.next.hilt.qualifier.LogsDirectory"})
public final class HfProviderFactory implements Factory<LogFileManager> {
    public final Provider directoryProvider;
    public final Provider configProvider;
    public final Provider nameProvider;

    public HfProviderFactory(Provider provider, Provider provider2, Provider provider3) {
        // The first constructor argument feeds the String name, the second the File directory and
        // the third the Clock3, the same order create uses.
        this.nameProvider = provider;
        this.directoryProvider = provider2;
        this.configProvider = provider3;
    }

    public static HfProviderFactory create(Provider provider, Provider provider2, Provider provider3) {
        return new HfProviderFactory(provider, provider2, provider3);
    }

    public static LogFileManager newInstance(String str, File file, Clock3 clock3) {
        return new LogFileManager(str, file, clock3);
    }

    @Override
    public LogFileManager get() {
        return newInstance((String) this.nameProvider.get(), (File) this.directoryProvider.get(), (Clock3) this.configProvider.get());
    }
}
