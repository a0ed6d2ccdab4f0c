/*
 * Treats an int array as two halves and reads or writes the second half by an index counted from
 * that half's start.
 */
package unnamed;

public abstract class IntArrays {
   public static int[] identity(int[] array) {
      return array;
   }

   /**
    * Index 1 in a length-7 array maps to array[4], because the half length rounds down to 3.
    */
   public static final int getOffsetElement(int[] array, int index) {
      return array[index + getHalfLength(array)];
   }

   public static final int getHalfLength(int[] array) {
      return array.length / 2;
   }

   public static final void setOffsetElement(int[] array, int index, int value) {
      array[index + getHalfLength(array)] = value;
   }
}
