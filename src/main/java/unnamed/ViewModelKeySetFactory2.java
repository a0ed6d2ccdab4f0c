/*
 * Dagger factory for a Boolean under the HiltViewModelMap.KeySet qualifier. create returns one
 * shared instance, held by InstanceHolder and built when that holder is first used. get boxes
 * whatever HiltViewModelKeySet.provide returns on each call.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetFactory2 implements Factory<Boolean> {

    public static abstract class InstanceHolder {
        public static final ViewModelKeySetFactory2 INSTANCE = new ViewModelKeySetFactory2();

        public static ViewModelKeySetFactory2 getInstance() {
            return INSTANCE;
        }
    }

    public static ViewModelKeySetFactory2 create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provideValue() {
        return HiltViewModelKeySet.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provideValue());
    }
}
