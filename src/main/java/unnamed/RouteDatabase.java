/*
 * Records failed routes in an insertion-ordered set, and every method is synchronized on the
 * instance. shouldPostpone is true for a route that was added and not removed since, and adding it
 * twice keeps one entry.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class RouteDatabase {
    public final Set failedRoutes = new LinkedHashSet<>();

    public final synchronized void removeFailedRoute(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        this.failedRoutes.remove(route);
    }

    public final synchronized void addFailedRoute(Route failedRoute) {
        Intrinsics.checkNotNullParameter(failedRoute, "failedRoute");
        this.failedRoutes.add(failedRoute);
    }

    public final synchronized boolean shouldPostpone(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        return this.failedRoutes.contains(route);
    }
}
