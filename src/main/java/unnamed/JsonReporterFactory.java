/*
 * Dagger factory that builds a JsonReporter around the set returned by its provider.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class JsonReporterFactory implements Factory<JsonReporter> {
    public final Provider setProvider;

    public JsonReporterFactory(Provider setProvider) {
        this.setProvider = setProvider;
    }

    public static JsonReporterFactory create(Provider setProvider) {
        return new JsonReporterFactory(setProvider);
    }

    public static JsonReporter newInstance(Set reporters) {
        return new JsonReporter(reporters);
    }

    @Override
    public JsonReporter get() {
        // Each call asks the provider for the set again and builds a new JsonReporter, casting the
        // set unchecked.
        return newInstance((Set) this.setProvider.get());
    }
}
