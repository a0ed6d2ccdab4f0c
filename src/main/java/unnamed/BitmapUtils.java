/*
 * Static helpers around ScatterTable: shared empty and default instances, a constant bit array,
 * and integer formulas that map one capacity or index to another.
 */
package unnamed;

public abstract class BitmapUtils {
   public static final long[] bits = new long[]{-9187201950435737345L, -1L};
   public static final ScatterTable EMPTY = new ScatterTable(0);

   public static final ScatterTable createDefault() {
      return new ScatterTable(0, 1, null);
   }

   public static final int growIndex(int capacity) {
      // 7 is a special case; any other value gains (capacity - 1) / 7, e.g. 15 gives 15 + 2 = 17.
      if (capacity == 7) return 8;
      return capacity + (capacity - 1) / 7;
   }

   public static final int highestBitMask(int indexInWord) {
      // Sets every bit up to the highest set bit, e.g. 5 gives 7; zero or negative input gives 0.
      return indexInWord > 0 ? -1 >>> Integer.numberOfLeadingZeros(indexInWord) : 0;
   }

   public static final int nextCapacity(int i) {
      // 0 starts at 6; otherwise doubles and adds one, e.g. 6 gives 13.
      return i == 0 ? 6 : i * 2 + 1;
   }

   public static final int shrinkIndex(int capacity) {
      // 7 is a special case; any other value loses capacity / 8, e.g. 16 gives 14.
      if (capacity == 7) return 6;
      return capacity - capacity / 8;
   }
}
