/*
 * Dagger factory for a Boolean bound under the HiltViewModelMap.KeySet qualifier, where get() and
 * newInstance both return ViewModelKeyModule.provide(). The factory holds no state, so create
 * hands out one shared instance kept in InstanceHolder and built when that holder class is first
 * initialized.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HiltViewModelKeySetFactory implements Factory<Boolean> {

    public abstract static class InstanceHolder {
        public static final HiltViewModelKeySetFactory INSTANCE = new HiltViewModelKeySetFactory();

        public static HiltViewModelKeySetFactory getInstance() {
            return INSTANCE;
        }
    }

    public static HiltViewModelKeySetFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean newInstance() {
        return ViewModelKeyModule.provide();
    }

    @Override
    public Boolean get() {
        return newInstance();
    }
}
