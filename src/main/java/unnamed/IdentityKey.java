/*
 * Pairs an object with an int index as a hash key, where two keys match only when they hold the
 * very same object instance and an equal index.
 */
package unnamed;

public final class IdentityKey {
   public final Object target;
   public final int index;

   public IdentityKey(Object target, int index) {
      this.target = target;
      this.index = index;
   }

   // targets are compared by identity, not by equals()
   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof IdentityKey)) {
         return false;
      } else {
         IdentityKey key = (IdentityKey)other;
         Object ownTarget = this.target;
         return ownTarget == key.target && this.index == key.index;
      }
   }

   @Override
   public final int hashCode() {
      return System.identityHashCode(this.target) * '\uffff' + this.index;
   }
}
