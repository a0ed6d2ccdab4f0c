/*
 * Static helpers that wrap an int in a newly created Availability.FirstKind or
 * Availability.SecondKind.
 */
package unnamed;

public abstract class IndexedKeyFactory {
    public static final Availability.FirstKind ofFirstKind(int i) {
        return new Availability.FirstKind(i);
    }

    public static final Availability.SecondKind ofSecondKind(int i) {
        return new Availability.SecondKind(i);
    }
}
