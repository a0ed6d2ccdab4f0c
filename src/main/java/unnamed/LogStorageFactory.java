/*
 * Dagger factory that builds a new LogStorage on each get() from three providers: a name string, a
 * directory and a Clock3. The qualifier metadata names a build-version-name qualifier and a
 * logs-directory qualifier for the injected values. The static newInstance lets generated code
 * construct LogStorage directly.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

@ScopeMetadata
@QualifierMetadata({"com.quanorix.core.annotation.api.qualifier.BuildVersionName", "com.quanorix.next.hilt.qualifier.LogsDirectory"})
@DaggerGenerated
public final class LogStorageFactory implements vy2<LogStorage> {
    public final ob7 nameProvider;
    public final ob7 directoryProvider;
    public final ob7 configProvider;

    public LogStorageFactory(ob7 nameProvider, ob7 directoryProvider, ob7 config) {
        this.nameProvider = nameProvider;
        this.directoryProvider = directoryProvider;
        this.configProvider = config;
    }

    public static LogStorageFactory create(ob7 nameProvider, ob7 directoryProvider, ob7 config) {
        return new LogStorageFactory(nameProvider, directoryProvider, config);
    }

    public static LogStorage newInstance(String name, File directory, Clock3 config) {
        return new LogStorage(name, directory, config);
    }

    @Override
    public LogStorage get() {
        // Each call fetches fresh values from all three raw providers and casts them, in
        // constructor order: name, directory, clock. A provider of the wrong type fails with
        // ClassCastException.
        return newInstance((String) this.nameProvider.get(), (File) this.directoryProvider.get(), (Clock3) this.configProvider.get());
    }
}
