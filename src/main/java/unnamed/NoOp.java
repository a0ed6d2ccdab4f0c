/*
 * A NavDirections singleton with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class NoOp implements NavDirections {

    public static final NoOp INSTANCE = new NoOp();
}
