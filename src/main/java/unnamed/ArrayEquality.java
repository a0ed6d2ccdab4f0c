/*
 * Static equality helpers for int, long, short and byte arrays, each delegating to Arrays.equals.
 * Two null arrays are equal, and otherwise the arrays must have the same length and the same
 * elements in order.
 */
package unnamed;

import java.util.Arrays;

public abstract class ArrayEquality extends ArrayComparisonBase {
   public static boolean intArraysEqual(int[] self, int[] other) {
      return Arrays.equals(self, other);
   }

   public static boolean longArraysEqual(long[] self, long[] other) {
      return Arrays.equals(self, other);
   }

   public static boolean shortArraysEqual(short[] self, short[] other) {
      return Arrays.equals(self, other);
   }

   public static boolean byteArraysEqual(byte[] self, byte[] other) {
      return Arrays.equals(self, other);
   }
}
