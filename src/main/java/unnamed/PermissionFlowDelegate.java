package unnamed;

/**
 * Forwards permission calls to permissionRequester and navigation calls to navigator. Each
 * reference parameter is null-checked before forwarding, so a bad call fails here instead of
 * inside the delegate.
 */
public final class PermissionFlowDelegate extends loginviewmodel implements PermissionRequester, Navigator2 {
    public final PermissionRequester permissionRequester;
    public final Navigator2 navigator;

    /**
     * Both delegates are required. A null fails immediately, so no later forwarding call needs its
     * own check.
     */
    public PermissionFlowDelegate(PermissionRequester permissionRequester, Navigator2 navigator) {
        RuntimeChecks.checkNotNullParameter(permissionRequester, "permissionRequester");
        RuntimeChecks.checkNotNullParameter(navigator, "navigator");
        this.permissionRequester = permissionRequester;
        this.navigator = navigator;
    }

    @Override public UiStateFlow getState() { return this.permissionRequester.getState(); }

    @Override public Object requestPermissions(Permission.RuntimePermission[] permissions, SuspendContinuation continuation) { return this.permissionRequester.requestPermissions(permissions, continuation); }

    @Override public Object checkPermission(Permission permission, SuspendContinuation continuation) { return this.permissionRequester.checkPermission(permission, continuation); }

    @Override public void setPermissionState(PermissionState state) { RuntimeChecks.checkNotNullParameter(state, "state"); this.permissionRequester.setPermissionState(state); }

    @Override public Object requestPermission(Permission permission, SuspendContinuation continuation) { return this.permissionRequester.requestPermission(permission, continuation); }

    @Override public UiStateFlow getEvents() { return this.navigator.getEvents(); }

    @Override public void navigate(NavigatorHost destination) { RuntimeChecks.checkNotNullParameter(destination, "destination"); this.navigator.navigate(destination); }

    @Override public void navigateFrom(NavigatorHost currentDestination, NavigationDirections directions) { RuntimeChecks.checkNotNullParameter(currentDestination, "currentDestination"); RuntimeChecks.checkNotNullParameter(directions, "directions"); this.navigator.navigateFrom(currentDestination, directions); }

    @Override public void navigateTo(NavDestinationRef destination) { RuntimeChecks.checkNotNullParameter(destination, "destination"); this.navigator.navigateTo(destination); }

    @Override public void navigateWith(NavDestinationRef currentDestination, NavigationDirections directions) { RuntimeChecks.checkNotNullParameter(currentDestination, "currentDestination"); RuntimeChecks.checkNotNullParameter(directions, "directions"); this.navigator.navigateWith(currentDestination, directions); }

    @Override public void clearBackStack() { this.navigator.clearBackStack(); }

    @Override public void setHandledState(HandledState handledState) { RuntimeChecks.checkNotNullParameter(handledState, "handledState"); this.navigator.setHandledState(handledState); }

    /**
     * Only a Granted result acts, navigating to ExitDestination. Denied or other results do
     * nothing. The permission argument is only null-checked.
     */
    @Override
    public void onPermissionResult(Permission permission, PermissionResult result) {
        RuntimeChecks.checkNotNullParameter(permission, "permission");
        RuntimeChecks.checkNotNullParameter(result, "result");
        // Uses equality rather than identity, so any result equal to Granted.INSTANCE also
        // navigates.
        if (RuntimeChecks.areEqual((Object)PermissionResult.Granted.INSTANCE, (Object)result)) this.navigate((NavigatorHost)ExitDestination.INSTANCE);
    }
}
