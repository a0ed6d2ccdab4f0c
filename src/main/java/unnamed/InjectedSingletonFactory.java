/*
 * Dagger factory for InjectedSingleton. get builds a new object through newInstance on each call.
 * The factory itself is one shared instance held by InstanceHolder.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InjectedSingletonFactory implements Factory<InjectedSingleton> {

    public static InjectedSingletonFactory getInstance() {
        return InstanceHolder.instance();
    }

    public static InjectedSingleton newInstance() {
        return new InjectedSingleton();
    }

    @Override
    public InjectedSingleton get() {
        return newInstance();
    }

    /**
     * INSTANCE is created when the holder class is first initialized, and getInstance always
     * returns that one object.
     */
    public abstract static class InstanceHolder {
        public static final InjectedSingletonFactory INSTANCE = new InjectedSingletonFactory();

        public static InjectedSingletonFactory instance() {
            return INSTANCE;
        }
    }
}
