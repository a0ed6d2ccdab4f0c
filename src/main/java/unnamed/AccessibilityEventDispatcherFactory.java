/*
 * Dagger factory for AccessibilityEventDispatcher. create() returns one shared factory object held
 * by InstanceHolder, while get() and newInstance() build a new dispatcher on every call. The
 * Singleton scope appears only as metadata, so keeping a single dispatcher is left to the
 * component that uses this factory.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccessibilityEventDispatcherFactory implements Factory<AccessibilityEventDispatcher> {
    @Override
    public AccessibilityEventDispatcher get() {
        return newInstance();
    }

    public static AccessibilityEventDispatcherFactory create() {
        return InstanceHolder.getInstance();
    }

    public static AccessibilityEventDispatcher newInstance() {
        return new AccessibilityEventDispatcher();
    }

    public abstract static class InstanceHolder {
        public static final AccessibilityEventDispatcherFactory instance = new AccessibilityEventDispatcherFactory();

        public static AccessibilityEventDispatcherFactory getInstance() {
            return instance;
        }
    }
}
