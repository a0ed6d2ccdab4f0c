/*
 * Abstract callback that keeps a fixed integer resultCode and receives a result, a Status, an
 * exception, or a callback with a subscribe flag; fromRemoteException turns a failed remote call
 * into a Status.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallback {
    public final int resultCode;

    public ApiCallback(int resultCode) {
        this.resultCode = resultCode;
    }

    public abstract void onResult(hla result) throws DeadObjectException;

    public abstract void onStatus(Status status);

    public abstract void onException(Exception e);

    public abstract void onCallback(uka status, boolean subscribe);

    public static Status fromRemoteException(RemoteException e) {
        // Uses the fixed code 19 and builds the message from the exception's simple class name and
        // localized message, e.g. "DeadObjectException: null" when the exception has no message.
        Status status = new Status(19,
                e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
        return status;
    }
}
