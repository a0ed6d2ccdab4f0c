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
public final class SetFactory4 implements Factory<JsonReporter> {
    public final Provider setProvider;

    public SetFactory4(Provider setProvider) {
        this.setProvider = setProvider;
    }

    public static SetFactory4 create(Provider setProvider) {
        return new SetFactory4(setProvider);
    }

    public static JsonReporter newInstance(Set reporters) {
        return new JsonReporter(reporters);
    }

    @Override
    public JsonReporter get() {
        return newInstance((Set) this.setProvider.get());
    }
}
