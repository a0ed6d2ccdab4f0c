/*
 * Handles the result of binding a ServiceClient to a remote service, either reporting a failure or
 * completing the connection. deliverStatus sends a failed result to the client's failure listener,
 * if one is set, and then to the client itself. isActive checks that the binder's interface
 * descriptor matches the one the client expects, builds the service interface from the binder and
 * moves the client's state to 4 from either 2 or 3. Only when that swap succeeds does it clear the
 * stored failure and call the connection callbacks with the client's connection hint.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

public final class ClientServiceConnection extends PendingIntentResultTask {
   public final ServiceClient client2;
   public final IBinder binder;

   public ClientServiceConnection(ServiceClient client, int statusCode, IBinder binder, Bundle resolution) {
      super(client, statusCode, resolution);
      this.client2 = client;
      this.binder = binder;
   }

   @Override
   public final void deliverStatus(ConnectionResultInfo result) {
      // The listener is optional; the client itself is told about the failure whether or not a
      // listener is set.
      if (ServiceClient.getFailureListener(this.client2) != null) {
         ServiceClient.getFailureListener(this.client2).onConnectionFailed(result);
      }

      this.client2.onConnectionFailed(result);
   }

   @Override
   public final boolean isActive() {
      String descriptor;
      // A RemoteException from the descriptor lookup is logged and yields false instead of
      // propagating.
      try {
         IBinder binder = this.binder;
         GmsPreconditions.checkNotNull(binder);
         descriptor = binder.getInterfaceDescriptor();
      } catch (RemoteException e) {
         Log.w("GmsClient", "service probably died");
         return false;
      }

      if (!this.client2.getServiceDescriptor().equals(descriptor)) {
         StringBuilder message = new StringBuilder();
         message.append("service descriptor mismatch: ");
         message.append(this.client2.getServiceDescriptor());
         message.append(" vs. ");
         message.append(descriptor);
         Log.w("GmsClient", message.toString());
         return false;
      } else {
         IInterface service = this.client2.createServiceInterface(this.binder);
         // State 2 is tried first and then 3, so either one can become 4; if the service interface
         // is null or the state is neither, nothing changes and false is returned.
         if (service != null && (ServiceClient.compareAndSetState(this.client2, 2, 4, service) || ServiceClient.compareAndSetState(this.client2, 3, 4, service))) {
            ServiceClient.setLastFailure(this.client2, null);
            ServiceClient client = this.client2;
            Bundle connectionHint = client.getConnectionHint();
            if (ServiceClient.getConnectionCallbacks(client) != null) {
               ServiceClient.getConnectionCallbacks(this.client2).onConnected(connectionHint);
            }

            return true;
         } else {
            return false;
         }
      }
   }
}
