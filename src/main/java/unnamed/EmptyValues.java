/*
 * Shares one empty int array and one empty GrowableIntList, and can make new empty lists.
 */
package unnamed;

public abstract class EmptyValues {
    public static final GrowableIntList emptyFooter = new GrowableIntList(0);
    public static final int[] emptyIntArray = new int[0];

    public static final int[] getEmptyIntArray() {
        return emptyIntArray;
    }

    /**
     * Returns a new list on each call, not the shared emptyFooter.
     */
    public static final GrowableIntList createEmptyFooter() {
        return new GrowableIntList(0, 1, null);
    }
}
