/*
 * Binder interface whose single call delivers result data together with a service callback.
 */
package unnamed;

import android.os.IInterface;

public interface IResultListener
extends IInterface {
    public void notifyResult(ServiceCallback callback, ResultData data);
}
