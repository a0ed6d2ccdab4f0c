/*
 * Sets up a connection to the Google Play services client telemetry service by overriding the
 * hooks of ServiceClientBase. It names the service descriptor, start action, minimum APK version
 * and supported features. When a binder arrives, it is turned into a TelemetryServiceProxy. The
 * TelemetryOptions given at construction go out as request extras in bundle form.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClientTelemetryConnection extends ServiceClientBase {
    public final TelemetryOptions options;

    public ClientTelemetryConnection(Context context,
                                     Looper looper,
                                     ClientConfig2 clientSettings,
                                     TelemetryOptions telemetryOptions,
                                     ConnectionListenerBase connectionListener,
                                     ApiListenerBase apiClientListener) {
        super(context, looper, 270, clientSettings, connectionListener, apiClientListener);
        this.options = telemetryOptions;
    }

    @Override
    public final boolean isFlagEnabled() {
        // Always reports the flag as on, so nothing about this client turns it off.
        return true;
    }

    @Override
    public final int getMinimumApkVersion() {
        return 203400000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder gives no interface, so no proxy is built around it.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // queryLocalInterface finds an in-process implementation under the same descriptor. That
        // object is reused if it is already a proxy; any other case wraps the raw binder.
        return localInterface instanceof TelemetryServiceProxy
                ? (TelemetryServiceProxy) localInterface
                : new TelemetryServiceProxy(binder);
    }

    @Override
    public final ServiceFeature[] getSupportedFeatures() {
        return TelemetryFeatures.SUPPORTED;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        // A fresh bundle is built from the stored options on each request.
        return this.options.toBundle();
    }
}
