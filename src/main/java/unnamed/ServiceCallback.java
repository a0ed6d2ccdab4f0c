/*
 * Binder interface with three callbacks, each carrying a status code plus either a Bundle, an
 * IBinder or connection info.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    void onResult(int statusCode, Bundle extras);

    void onConnected(int statusCode, IBinder binder, Bundle extras);

    void onCallback(int statusCode, IBinder binder, ServiceConnectionInfo info);
}
