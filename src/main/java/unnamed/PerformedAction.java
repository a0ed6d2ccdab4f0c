package unnamed;

public final class PerformedAction {
   public final Notification.Payload action;
   public final String notificationId;

   /**
    * Marker overload that only delegates to the checked constructor.
    */
   public PerformedAction(String notificationId, Notification.Payload action, DefaultConstructorMarker marker) {
      this(notificationId, action);
   }

   public PerformedAction(String notificationId, Notification.Payload action) {
      // Both fields are required and checked non-null.
      Intrinsics.checkNotNullParameter(notificationId, "notificationId");
      Intrinsics.checkNotNullParameter(action, "action");
      this.notificationId = notificationId;
      this.action = action;
   }

   public final Notification.Payload getAction() {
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
      } else if (!Notification.Identifier.equalsValue(this.notificationId, ((PerformedAction)other).notificationId)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.action, ((PerformedAction)other).action);
      }
   }

   @Override
   public int hashCode() {
      // Combines the same two fields that equals compares, using multiplier 31.
      return Notification.Identifier.hashValue(this.notificationId) * 31 + this.action.hashCode();
   }

   @Override
   public String toString() {
      // The id is rendered through Identifier.toStringValue, not printed raw.
      return "PerformedAction(notificationId=" + Notification.Identifier.toStringValue(this.notificationId) + ", action=" + this.action + ")";
   }
}
