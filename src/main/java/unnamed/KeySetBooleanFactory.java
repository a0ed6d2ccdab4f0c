/*
 * A stateless factory, shared through a holder class, whose get returns the boolean from the Hilt
 * key module's getValue. The qualifier marks this binding as part of the view-model key set.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class KeySetBooleanFactory implements Factory<Boolean> {

    public static abstract class InstanceHolder {
        /**
         * The holder class loads on the first create call, which gives a single instance without
         * locking.
         */
        public static final KeySetBooleanFactory INSTANCE = new KeySetBooleanFactory();

        public static KeySetBooleanFactory instance() {
            return INSTANCE;
        }
    }

    public static KeySetBooleanFactory create() {
        return InstanceHolder.instance();
    }

    public static boolean getValue() {
        return AwHiltWrapper_HiltModules_KeyModule_ProvideBindModule_ProvideBooleanModule.getValue();
    }

    @Override
    public Boolean get() {
        return getValue();
    }
}
