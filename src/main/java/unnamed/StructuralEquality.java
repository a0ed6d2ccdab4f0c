/*
 * Singleton ObjectMatcher whose matches method delegates to Intrinsics.areEqual. toString returns
 * a fixed policy name.
 */
package unnamed;

public final class StructuralEquality implements ObjectMatcher {
    public static final StructuralEquality INSTANCE = new StructuralEquality();

    public StructuralEquality() {
    }

    @Override
    public boolean matches(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    @Override
    public String toString() {
        return "StructuralEqualityPolicy";
    }
}
