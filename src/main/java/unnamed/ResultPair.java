/*
 * Mutable holder for one primary and one secondary result. The fields are public and non-final, so
 * the getters return whatever value the fields hold at the time of the call.
 */
package unnamed;

public final class ResultPair {
   public SecondaryResult second;
   public PrimaryResult first;
   public ResultPair(PrimaryResult first, SecondaryResult second) {
      super();
      this.first = first;
      this.second = second;
   }

   public final SecondaryResult getSecond() {
      return this.second;
   }

   public final PrimaryResult getFirst() {
      return this.first;
   }
}
