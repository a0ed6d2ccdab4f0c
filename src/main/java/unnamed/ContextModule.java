package unnamed;

import android.content.Context;

/**
 * Provides what is made from the application's context.
 */
public class ContextModule {
    public ContextDependency provideContext(Context context) {
        return new ContextDependency(context);
    }

    public SeatData provideSeatData(RemoteConfigController remoteConfigController) {
        return new SeatData(remoteConfigController);
    }
}
