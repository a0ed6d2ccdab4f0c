/*
 * Creates the activity recognition client for the Play API builder. It passes the context, looper
 * and both listeners through, with a default ClientConfig2 built from the context.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ActivityRecognitionClientBuilder extends PlayApi.ClientBuilder {
    @Override
    public final PlayApi.Client buildClient(Context context, Looper looper, ClientConfig2 clientSettings, Object apiOptions, GoogleApiClientBase.ConnectionListener connectionCallbacks, GoogleApiClientBase.ApiListener onConnectionFailedListener) {
        // Options must be NoOptions or null; any other type fails this cast.
        PlayApi.ApiOptions.NoOptions options = (PlayApi.ApiOptions.NoOptions) apiOptions;
        return new ActivityRecognitionClientImpl(context, looper, connectionCallbacks, onConnectionFailedListener, "activity_recognition", ClientConfig2.createDefault(context));
    }
}
