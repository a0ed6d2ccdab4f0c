/*
 * Combines a permission requester and a navigator in one view model. It forwards the permission
 * methods to the requester and the navigation methods to the navigator. Both constructor
 * arguments, and the object parameters of several forwarded methods, are null-checked before
 * delegation, so a null there fails at once. Its only behavior of its own is onPermissionResult,
 * which calls finish on the navigator.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class PermissionFlowDelegate extends BaseViewModel implements PermissionRequester, Navigator2 {
    public final PermissionRequester permissionRequester;
    public final Navigator2 navigator;

    public PermissionFlowDelegate(PermissionRequester permissionRequester, Navigator2 navigator) {
        Intrinsics.checkNotNullParameter(permissionRequester, "permissionRequester");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.permissionRequester = permissionRequester;
        this.navigator = navigator;
    }

    @Override public StateFlow getPermissionStateFlow() { return this.permissionRequester.getPermissionStateFlow(); }

    /**
     * The Continuation parameter and Object return follow the Kotlin suspend-call convention.
     * Whatever the requester returns, including a suspension marker, is passed back unchanged.
     */
    @Override public Object requestPermissions(Permission.Runtime[] permissions, Continuation continuation) { return this.permissionRequester.requestPermissions(permissions, continuation); }

    @Override public Object checkPermission(Permission permission, Continuation continuation) { return this.permissionRequester.checkPermission(permission, continuation); }

    /**
     * Unlike the suspend calls, this one null-checks its argument before delegating.
     */
    @Override public void setPermissionState(PermissionState state) { Intrinsics.checkNotNullParameter(state, "state"); this.permissionRequester.setPermissionState(state); }

    @Override public Object requestPermission(Permission permission, Continuation continuation) { return this.permissionRequester.requestPermission(permission, continuation); }

    @Override public Flow getNavigationState() { return this.navigator.getNavigationState(); }

    @Override public void closeDestination(Object destination) { Intrinsics.checkNotNullParameter(destination, "destination"); this.navigator.closeDestination(destination); }

    @Override public void navigate(Object currentDestination, NavDirections directions) { Intrinsics.checkNotNullParameter(currentDestination, "currentDestination"); Intrinsics.checkNotNullParameter(directions, "directions"); this.navigator.navigate(currentDestination, directions); }

    @Override public StateFlow getStateFlow() { return this.navigator.getStateFlow(); }

    @Override public void onDirectionHandled(NavDirections direction) { Intrinsics.checkNotNullParameter(direction, "direction"); this.navigator.onDirectionHandled(direction); }

    /**
     * onPermissionResult calls this on a grant, so the navigator's finish decides what a grant
     * does.
     */
    @Override public void finish() { this.navigator.finish(); }

    @Override public void accept(HandledState handledState) { Intrinsics.checkNotNullParameter(handledState, "handledState"); this.navigator.accept(handledState); }

    /**
     * Only a Granted result acts, leaving the current destination. Denied or other results do
     * nothing. The permission argument is only null-checked.
     */
    @Override
    public void onPermissionResult(Permission permission, PermissionResult result) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        Intrinsics.checkNotNullParameter(result, "result");
        // areEqual returns true only when both are null or equals holds, so a non-null result
        // counts as granted when it equals the Granted singleton.
        if (Intrinsics.areEqual((Object)PermissionResult.Granted.INSTANCE, (Object)result)) this.finish();
    }
}
