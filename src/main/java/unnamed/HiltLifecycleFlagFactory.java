/*
 * Dagger Factory for a Boolean: get boxes the value returned by ViewModelKeyModule.provide().
 * create returns one shared instance held by the nested SingletonHolder, which is built when that
 * holder class is first initialized.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class HiltLifecycleFlagFactory implements Factory<Boolean> {

    public static abstract class SingletonHolder {
        public static final HiltLifecycleFlagFactory INSTANCE = new HiltLifecycleFlagFactory();

        public static HiltLifecycleFlagFactory getInstance() {
            return INSTANCE;
        }
    }

    public static HiltLifecycleFlagFactory create() {
        return SingletonHolder.getInstance();
    }

    public static boolean provideFlag() {
        // Called anew on each get, so the factory caches no result.
        return ViewModelKeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provideFlag());
    }
}
