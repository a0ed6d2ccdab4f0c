/*
 * Base task that turns a stored result code and extras into a status for subclasses, delivered
 * through deliverStatus when a is called.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class PendingIntentResultTask extends jta {
   public final zc0 client;
   public final Bundle extras;
   public final int resultCode;
   public PendingIntentResultTask(zc0 client, int resultCode, Bundle extras) {
      super(client, Boolean.TRUE);
      this.client = client;
      this.resultCode = resultCode;
      this.extras = extras;
   }

   public abstract boolean isActive();

   public abstract void deliverStatus(af1 result);

   @Override
   public final void a(Object unused) {
      // With code 0, nothing is reported while isActive holds. Otherwise zc0.Z is called with 1,
      // and status 8 is delivered with no intent.
      if (this.resultCode == 0) {
         if (!this.isActive()) {
            zc0.Z(this.client, 1, null);
            this.deliverStatus(new af1(8, null));
         }
      } else {
         // A non-zero code is always delivered, together with the PendingIntent stored under the
         // pendingIntent key of extras, or null when extras is null.
         zc0.Z(this.client, 1, null);
         Bundle extras = this.extras;
         PendingIntent pendingIntent;
         if (extras != null) {
            pendingIntent = (PendingIntent) extras.getParcelable("pendingIntent");
         } else {
            pendingIntent = null;
         }

         int resultCode = this.resultCode;
         this.deliverStatus(new af1(resultCode, pendingIntent));
      }
   }

   @Override
   public final void b() {
   }
}
