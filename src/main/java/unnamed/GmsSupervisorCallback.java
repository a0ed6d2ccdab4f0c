/*
 * Handles two message codes for a ConnectionSupervisor, each carrying a ServiceIdentity in
 * message.obj. Both branches lock the supervisor's connections map, so the lookup, unbind, removal
 * and disconnect notice don't interleave with other code synchronizing on that map.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class GmsSupervisorCallback implements Handler.Callback {

   public final ConnectionSupervisor supervisor;

   public GmsSupervisorCallback(ConnectionSupervisor supervisor, SupervisorCallbackMarker marker) {
      this.supervisor = supervisor;
   }

   @Override // android.os.Handler.Callback
   public final boolean handleMessage(Message message) {
      ComponentName resolvedName;
      ComponentName componentName;
      int what = message.what;
      // Code 0 releases an idle entry: one with no connections left is unbound if still bound,
      // then removed; a missing entry is ignored.
      if (what == 0) {
         synchronized (ConnectionSupervisor.getConnections(supervisor)) {
            ServiceIdentity serviceIdentity = (ServiceIdentity) message.obj;
            ServiceConnectionState serviceConnectionState = (ServiceConnectionState) ConnectionSupervisor.getConnections(supervisor).get(serviceIdentity);
            if (serviceConnectionState != null && serviceConnectionState.hasNoConnections()) {
               if (serviceConnectionState.isBound()) {
                  serviceConnectionState.unbind("GmsClientSupervisor");
               }
               ConnectionSupervisor.getConnections(supervisor).remove(serviceIdentity);
            }
         }
         return true;
      }
      if (what != 1) {
         // Other codes return false, so the Handler falls back to its own handleMessage.
         return false;
      }
      synchronized (ConnectionSupervisor.getConnections(supervisor)) {
         ServiceIdentity serviceIdentity = (ServiceIdentity) message.obj;
         ServiceConnectionState serviceConnectionState = (ServiceConnectionState) ConnectionSupervisor.getConnections(supervisor).get(serviceIdentity);
         // Code 1 acts only while the entry is in state 3; otherwise the message is consumed with
         // no effect.
         if (serviceConnectionState != null && serviceConnectionState.getState() == 3) {
            Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + serviceIdentity, new Exception());
            componentName = serviceConnectionState.getComponentName();
            if (componentName == null) {
               componentName = serviceIdentity.getComponentName();
            }
            // With no ComponentName from state or identity, a placeholder is built from the
            // package name with class "unknown".
            if (componentName == null) {
               String packageName = serviceIdentity.getPackageName();
               Checks.checkNotNull(packageName);
               resolvedName = new ComponentName(packageName, "unknown");
            } else {
               resolvedName = componentName;
            }
            serviceConnectionState.onServiceDisconnected(resolvedName);
         }
      }
      return true;
   }
}
