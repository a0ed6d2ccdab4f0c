/*
 * An immutable value that pairs a notification id with the payload of the action performed on it,
 * with value-based equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PerformedAction {
   public final Notification2.Payload action;
   public final String notificationId;

   /**
    * Extra constructor that takes a DefaultConstructorMarker, ignores it and delegates to the
    * two-argument constructor.
    */
   public PerformedAction(String notificationId, Notification2.Payload action, DefaultConstructorMarker marker) {
      this(notificationId, action);
   }

   public PerformedAction(String notificationId, Notification2.Payload action) {
      // Both arguments are checked for null, so equals, hashCode and toString can use the fields
      // directly.
      Intrinsics.checkNotNullParameter(notificationId, "notificationId");
      Intrinsics.checkNotNullParameter(action, "action");
      this.notificationId = notificationId;
      this.action = action;
   }

   public final Notification2.Payload getAction() {
      return this.action;
   }

   public final String getNotificationId() {
      return this.notificationId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PerformedAction)) {
         return false;
      } else if (!this.notificationId.equals(((PerformedAction)other).notificationId)) {
         return false;
      } else {
         // Ids are compared with String.equals and payloads through Intrinsics.areEqual, which
         // also accepts nulls.
         return Intrinsics.areEqual(this.action, ((PerformedAction)other).action);
      }
   }

   @Override
   public int hashCode() {
      // Combines the two hashes as id hash × 31 + payload hash, so equal pairs hash alike.
      return this.notificationId.hashCode() * 31 + this.action.hashCode();
   }

   @Override
   public String toString() {
      // The id is rendered as its Identifier, not printed raw.
      return "PerformedAction(notificationId=" + "Identifier(value=" + this.notificationId + ")" + ", action=" + this.action + ")";
   }
}
