/*
 * Dagger factory that supplies the Boolean bound under Hilt's view-model key-set qualifier, with
 * get returning FeatureFlags4.isAlwaysEnabled() on each call. The single stateless instance lives
 * in Holder and is created when Holder is first used.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetProvider implements Factory<Boolean> {
    public static ViewModelKeySetProvider getInstance() {
        return Holder.getInstance();
    }

    public static boolean isEnabled() {
        return FeatureFlags4.isAlwaysEnabled();
    }

    @Override
    public Boolean get() {
        return isEnabled();
    }

    public abstract static class Holder {
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

        public static ViewModelKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
