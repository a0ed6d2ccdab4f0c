/*
 * Returns the given PermissionRequesterImpl as its PermissionRequester type, after a Kotlin null
 * check on the argument.
 */
package unnamed;

public final class InstanceAdapter {
    public final PermissionRequester adapt(PermissionRequesterImpl instance) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instance, "instance");
        return instance;
    }
}
