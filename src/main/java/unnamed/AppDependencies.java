/*
 * Bundles the installed-apps repository, the app info helper and the dispatcher holder into one
 * immutable object. The constructor throws if any argument is null, so all three fields are set
 * once and never hold null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppDependencies {
    public final InstalledAppsRepository appQueries;
    public final AppInfoUtils appInfoUtils;
    public final DispatcherHolder coroutineDispatchers;

    public AppDependencies(InstalledAppsRepository appQueries, AppInfoUtils appInfoUtils, DispatcherHolder coroutineDispatchers) {
        Intrinsics.checkNotNullParameter(appQueries, "appQueries");
        Intrinsics.checkNotNullParameter(appInfoUtils, "appInfoUtils");
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        this.appQueries = appQueries;
        this.appInfoUtils = appInfoUtils;
        this.coroutineDispatchers = coroutineDispatchers;
    }
}
