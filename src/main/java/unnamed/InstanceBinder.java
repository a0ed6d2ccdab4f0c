/*
 * Returns the given BindableInstance unchanged as a Binding, and throws when it is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InstanceBinder {
    public final Binding bind(BindableInstance bindableInstance) {
        Intrinsics.checkNotNullParameter(bindableInstance, "instance");
        return bindableInstance;
    }
}
