/*
 * Dagger factory for a Boolean under the HiltViewModelMap.KeySet qualifier, backed by
 * HiltViewModelKeySetFlag. create always returns the single instance kept in InstanceHolder, and
 * get asks HiltViewModelKeySetFlag.provide on each call and boxes the result.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetFlagFactory implements Factory<Boolean> {

    public static abstract class InstanceHolder {
        public static final ViewModelKeySetFlagFactory INSTANCE = new ViewModelKeySetFlagFactory();

        public static ViewModelKeySetFlagFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ViewModelKeySetFlagFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provideValue() {
        return HiltViewModelKeySetFlag.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provideValue());
    }
}
