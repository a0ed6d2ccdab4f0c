package unnamed;

import dagger.Lazy;

/**
 * A service over its core and two dependencies that it takes only when it first needs them
 * (LazyDependentServiceFactory).
 */
public class LazyDependentService {
    public final DependentServiceCore core;
    public final Lazy first;
    public final Lazy second;

    public LazyDependentService(DependentServiceCore core, Lazy first, Lazy second) {
        this.core = core;
        this.first = first;
        this.second = second;
    }
}
