/*
 * Dagger factory for a Boolean that calls LifecycleFlags.isEnabled on each get and boxes the
 * result. create always returns the single shared instance in SingletonHolder, which is built when
 * that holder class is first loaded.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class HiltFlagProvider implements Factory<Boolean> {

    public abstract static class SingletonHolder {

        public static final HiltFlagProvider instance = new HiltFlagProvider();

        public static HiltFlagProvider getInstance() {
            return instance;
        }
    }

    public static HiltFlagProvider create() {
        return SingletonHolder.getInstance();
    }

    public static boolean provideValue() {
        return LifecycleFlags.isEnabled();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provideValue());
    }
}
