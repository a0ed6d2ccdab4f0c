/*
 * Dagger-generated factory that supplies a Boolean from ViewModelKeyModule.provide. One shared
 * instance is handed out by create, and get asks the module again on every call, without keeping
 * the value.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class FeatureFlagProvider implements ValueFactory<Boolean> {

    // The holder class is initialized only on first access, so INSTANCE is created at that point
    // and then reused.
    public abstract static class Holder {
        public static final FeatureFlagProvider INSTANCE = new FeatureFlagProvider();

        public static FeatureFlagProvider getInstance() {
            return INSTANCE;
        }
    }

    public static FeatureFlagProvider create() {
        return Holder.getInstance();
    }

    public static boolean provideValue() {
        return ViewModelKeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provideValue());
    }
}
