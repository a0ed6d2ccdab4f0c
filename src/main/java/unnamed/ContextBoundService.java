package unnamed;

import android.content.Context;

/**
 * A service bound to the application's context, over its dependency.
 */
public class ContextBoundService {
    public final ServiceDependency dependency;
    public final Context context;

    public ContextBoundService(ServiceDependency dependency, Context context) {
        this.dependency = dependency;
        this.context = context;
    }
}
