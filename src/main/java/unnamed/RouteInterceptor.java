/*
 * Tries route plans from a RoutePlanner until one yields the Response returned by getPrimary. A
 * plan whose b() is true is used at once. Otherwise its connect result gives a follow-up plan,
 * which is pushed to the front of f() and tried next, or an error, or neither, in which case the
 * plan is used.
 */
package unnamed;

import java.io.IOException;

public final class RouteInterceptor implements PairProvider {

	public final RoutePlanner routePlanner;

	public RouteInterceptor(RoutePlanner routePlanner) {
		super();
		Intrinsics.f(routePlanner, "routePlanner");
		this.routePlanner = routePlanner;
	}

	@Override
	public RoutePlanner getSecondary() {
		return routePlanner;
	}

	@Override
	public Response getPrimary() {
		try {
			IOException firstError = null;
			while (!getSecondary().c()) {
				try {
					final RoutePlanner.Plan plan = getSecondary().g();
					if (!plan.b()) {
						RoutePlanner.ConnectResult result = plan.d();
						if (result.f()) {
							result = plan.g();
						}
						final RoutePlanner.Plan nextPlan = result.a();
						final Throwable error = result.b();
						if (error != null) {
							throw error;
						}
						if (nextPlan != null) {
							getSecondary().f().addFirst(nextPlan);
							continue;
						}
					}
					return plan.c();
				} catch (final IOException e) {
					if (firstError == null) {
						firstError = e;
					} else {
						ExceptionsKt.a(firstError, e);
					}
					if (!RoutePlanner.d(getSecondary(), null, 1, null)) {
						throw firstError;
					}
				}
			}
			throw new IOException("Canceled");
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
