/*
 * Factory for IntSetImpl sets: a shared empty set, and of, which sizes a new set to the argument
 * count before adding them.
 */
package unnamed;

public abstract class IntSets {
    public static final IntSet EMPTY = new IntSetImpl(0);

    public static final IntSet of(int... elements) {
        IntSetImpl set = new IntSetImpl(elements.length);
        set.addAll(elements);
        return set;
    }
}
