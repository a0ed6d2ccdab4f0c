package unnamed;

import android.content.Context;

/**
 * A service of the app, over the application's context and its dependency.
 */
public class AppService {
    public final Context context;
    public final ServiceDependency dependency;

    public AppService(Context context, ServiceDependency dependency) {
        this.context = context;
        this.dependency = dependency;
    }
}
