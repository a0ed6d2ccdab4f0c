/*
 * Dagger factory for the Boolean bound under the Hilt view-model key-set qualifier; create hands
 * out one shared factory, and both get and the static provide return whatever
 * HiltViewModelKeys.provide() yields.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(value={"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class LifecycleKeySetFactory
implements Factory<Boolean> {
    public static LifecycleKeySetFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return HiltViewModelKeys.provide();
    }

    @Override
    public Boolean get() {
        return LifecycleKeySetFactory.provide();
    }

    // The holder class is initialized on first access to INSTANCE, so the single factory is
    // created lazily and only once.
    public static abstract class InstanceHolder {
        public static final LifecycleKeySetFactory INSTANCE = new LifecycleKeySetFactory();

        public static LifecycleKeySetFactory getInstance() {
            return INSTANCE;
        }
    }
}
