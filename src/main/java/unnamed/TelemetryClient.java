/*
 * A Google API client that sends telemetry data; its ApiDescriptor is built once from a static
 * client key and builder. log wraps the data in a LogTelemetryCall task that requires the
 * telemetry features and does not auto-resolve missing ones. It then runs the task through
 * execute.
 */
package unnamed;

import android.content.Context;

public final class TelemetryClient extends GoogleApiBase implements TelemetryLoggingClient {

    public static final ApiDescriptor.ClientKey clientKey = new ApiDescriptor.ClientKey();

    public static final ApiDescriptor.ClientBuilder clientBuilder = new TelemetryClientBuilder();

    public static final ApiDescriptor api = new ApiDescriptor("ClientTelemetry.API", clientBuilder, clientKey);


    public TelemetryClient(Context context, TelemetryOptions options) {
        super(context, api, options, GoogleApiBase.Settings.DEFAULT);
    }

    @Override
    public final ResultTask log(TelemetryData data) {
        TaskCall.Builder builder = TaskCall.builder();
        builder.setFeatures(TelemetryFeatures.FEATURES);
        builder.setAutoResolveMissingFeatures(false);
        builder.setRunnable(new LogTelemetryCall(data));
        return execute(builder.build());
    }
}
