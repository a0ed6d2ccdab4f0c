/*
 * Dagger factory that builds a new LogConfig on each get from three ob7 providers, supplying a
 * String, a File and a Clock3 in that order. The qualifiers listed in the metadata set the String
 * and File bindings apart from other bindings of the same types.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

@ScopeMetadata
@QualifierMetadata({"com.quanorix.core.annotation.api.qualifier.BuildVersionName", "com.quanorix.next.hilt.qualifier.LogsDirectory"})
@DaggerGenerated
public final class LogConfigFactory implements vy2<LogConfig> {
    public final ob7 versionNameProvider;

    public final ob7 logsDirProvider;

    public final ob7 configProvider;

    public LogConfigFactory(ob7 versionNameProvider, ob7 logsDirProvider,
                            ob7 configProvider) {
        this.versionNameProvider = versionNameProvider;
        this.logsDirProvider = logsDirProvider;
        this.configProvider = configProvider;
    }

    public static LogConfigFactory create(ob7 versionNameProvider, ob7 logsDirProvider,
                                          ob7 configProvider) {
        return new LogConfigFactory(versionNameProvider, logsDirProvider, configProvider);
    }

    public static LogConfig newInstance(String versionName, File logsDir, Clock3 config) {
        return new LogConfig(versionName, logsDir, config);
    }

    @Override
    public LogConfig get() {
        // Each get reads all three providers again, so it yields a new LogConfig whose values are
        // whatever the providers return at that moment. The casts are unchecked and fail with
        // ClassCastException on a mistyped binding.
        return newInstance((String) this.versionNameProvider.get(), (File) this.logsDirProvider.get(), (Clock3) this.configProvider.get());
    }
}
