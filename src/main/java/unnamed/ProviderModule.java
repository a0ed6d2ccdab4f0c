/*
 * Module method that binds a SpecificInstance as Instance, returning it unchanged after a null
 * check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderModule {

    public final Instance provideInstance(SpecificInstance instance) {
        Intrinsics.checkNotNullParameter(instance, "instance");

        return instance;
    }
}
