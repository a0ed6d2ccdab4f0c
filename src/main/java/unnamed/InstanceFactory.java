/*
 * Returns the given InstanceSource as a ProvidedInstance, rejecting null; a type-exposing binding.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InstanceFactory {

    public final ProvidedInstance provideInstance(
            InstanceSource instance) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        return instance;
    }
}
